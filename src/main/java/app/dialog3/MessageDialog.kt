/*
 * Builds a message dialog from an inflated layout that shows the description and, when present, a
 * sub-description, with the title and image views always hidden. Each required child view is
 * looked up in turn, and the first one missing ends in a NullPointerException naming its resource.
 * Buttons come from the positive and negative texts and report codes 0 and 1 through
 * FragmentClickListener.
 */
package app.dialog3

import android.app.AlertDialog
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.assistant.databinding.ListItemBinding
import androidx.viewbinding.ViewBindings

class MessageDialog : DialogBase() {
    private var binding: ListItemBinding? = null

    override fun createDialog(): Dialog {
        val view = LayoutInflater.from(requireContext()).inflate(2131558448, null, false)
        // id always holds the view being looked up, so the exception at the end names the first
        // missing one; for example, a missing description leaves id at that view's id.
        var id = 2131361921
        // The ConstraintLayout is only checked for presence and is not passed to the binding.
        if (ViewBindings.findChildViewById<View>(view, 2131361921) as ConstraintLayout? != null) {
            id = 2131362005
            val title = ViewBindings.findChildViewById<View>(view, 2131362005) as TextView?
            if (title != null) {
                id = 2131362006
                val image = ViewBindings.findChildViewById<View>(view, 2131362006) as TextView?
                if (image != null) {
                    id = 2131362019
                    val description = ViewBindings.findChildViewById<View>(view, 2131362019) as TextView?
                    if (description != null) {
                        id = 2131362735
                        val subDescription = ViewBindings.findChildViewById<View>(view, 2131362735) as TextView?
                        if (subDescription != null) {
                            binding = ListItemBinding(view as LinearLayout, title, image, description, subDescription)
                            description.text = text.description
                            // A null or empty sub-description hides the view: an empty string
                            // fails takeIf, yields null and falls through to the GONE branch.
                            text.subDescription?.takeIf { it.isNotEmpty() }?.let {
                                subDescription.apply {
                                    visibility = View.VISIBLE
                                    setText(this@MessageDialog.text.subDescription)
                                }
                            } ?: run {
                                subDescription.visibility = View.GONE
                            }
                            title.visibility = View.GONE
                            image.visibility = View.GONE

                            // Only positive and negative buttons are added; textNeutral is not
                            // read here, and each button is skipped when its text is null.
                            return AlertDialog.Builder(requireContext()).apply {
                                setView(binding!!.rootView as LinearLayout)
                                text.textPositive?.run {
                                    setPositiveButton(this, FragmentClickListener(this@MessageDialog, 0))
                                }
                                text.textNegative?.run {
                                    setNegativeButton(this, FragmentClickListener(this@MessageDialog, 1))
                                }
                            }.create()
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
