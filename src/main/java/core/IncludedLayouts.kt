package core

import androidx.lifecycle.LifecycleOwner
import com.samsung.android.gallery.assistant.app.utils.AutoClearedValueObserver

/**
 * The holder of an auto-cleared value: the value lives while the owner's current view lifecycle
 * does. When that lifecycle is destroyed, callback gets the value once (to release it) and both
 * are cleared (AutoClearedValueObserver).
 */
class IncludedLayouts(
    @JvmField var value: Any? = null,
    @JvmField var callback: ((Any?) -> Unit)? = null
) {
    /** Follows a new view lifecycle of the owner (null while the owner has no view). */
    fun setViewLifecycleOwner(owner: LifecycleOwner?) {
        owner?.lifecycle?.addObserver(AutoClearedValueObserver(this))
    }
}
