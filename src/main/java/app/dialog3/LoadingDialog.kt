/*
 * Shows a transparent-background dialog holding an inflated loading layout, and fails at once if
 * that layout lacks its progress bar.
 */
package app.dialog3

import android.app.AlertDialog
import android.app.Dialog
import android.view.LayoutInflater
import android.widget.ProgressBar
import android.widget.RelativeLayout
import app.assistant.databinding.ListItemBinding
import androidx.viewbinding.ViewBindings
import android.view.View

class LoadingDialog : AssistantDialog() {
    private var binding: ListItemBinding? = null

    override fun createDialog(): Dialog {
        val view = LayoutInflater.from(requireContext()).inflate(2131558444, null, false)
        // The progress bar is only checked for presence and is not kept; if it is absent, the
        // exception names its resource.
        if (ViewBindings.findChildViewById<View>(view, 2131362310) as ProgressBar? == null) {
            val resourceName = view.resources.getResourceName(2131362310)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        binding = ListItemBinding(view as RelativeLayout, 3)
        return AlertDialog.Builder(requireContext()).apply {
            setView(binding!!.rootView as RelativeLayout)
        }.create().apply {
            // The transparent window background leaves only the inflated layout visible.
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    override fun onDestroy() {
        // The binding is dropped before super.onDestroy posts the code-3 event.
        binding = null
        super.onDestroy()
    }
}
