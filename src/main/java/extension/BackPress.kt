package extension

import androidx.activity.addCallback
import androidx.fragment.app.Fragment

/**
 * While this fragment is started, Back runs action instead of the activity's default (enabled
 * gives the callback's first state).
 */
fun Fragment.registerBackPressedCallback(enabled: Boolean, action: () -> Unit) {
    requireActivity().onBackPressedDispatcher.addCallback(this, enabled) { action() }
}
