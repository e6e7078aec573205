/*
 * Shows a progress dialog whose title, description, done/total count, percentage and cancel button
 * come from an inflated layout and the dialog's texts. restoreArguments, run from onCreate, copies
 * total_count into a fragment-scoped DialogViewModel and sends it a DialogV2Event for the dialog's
 * type. createDialog then fills in the starting values and observes the view model's progress for
 * later updates, and getProgress reads the latest path, counts and percent back from the same view
 * model. Both binding fields are set together in createDialog and cleared together in onDestroy.
 */
package app.dialog3

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import app.assistant.action2.DialogTypeRequest
import app.assistant.action2.DialogV2Event
import app.assistant.databinding.DialogProgressBinding
import app.broadcast.ActionListItem
import app.click.ClickHandler
import app.ext.ViewUtils
import app.observer.ObserverAdapter
import app.observer.ProgressUpdater
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.samsung.android.gallery.assistant.app.model.DialogType
import androidx.viewbinding.ViewBindings

class ProgressDialog : AssistantDialog() {
    private var viewBinding: DialogProgressBinding? = null
    /**
     * Scoped to this fragment and created on first access, which happens in restoreArguments
     * during onCreate.
     */
    private val viewModel: DialogViewModel by viewModels()

    /** The dialog's view binding once created (read by the progress refresh, DispatchLambda2). */
    @JvmField
    var progressBinding: DialogProgressBinding? = null

    /** The same binding as progressBinding. */
    val binding: DialogProgressBinding?
        get() = progressBinding

    /** Pending scroll of a long path text, dropped when the path changes. */
    @JvmField
    var scrollRunnable: Runnable? = null

    /** The values shown: current file, done count, total count, percent. */
    class ProgressState(
        @JvmField val path: String?,
        @JvmField val current: Int,
        @JvmField val total: Int,
        @JvmField val percent: Int
    )

    /** The latest progress reported for this dialog's type. */
    fun getProgress(): ProgressState = ProgressState(
        viewModel.resultMessage, viewModel.resultValue, viewModel.resultExtra, viewModel.resultCode
    )

    override fun createDialog(): Dialog {
        val view = LayoutInflater.from(requireContext()).inflate(2131558442, null, false)
        /**
         * id follows the lookup in progress, so the thrown exception names the first child view
         * not found.
         */
        var id = 2131361927
        val cancel = ViewBindings.findChildViewById<View>(view, 2131361927) as AppCompatTextView?
        if (cancel != null) {
            id = 2131362156
            val description = ViewBindings.findChildViewById<View>(view, 2131362156) as TextView?
            if (description != null) {
                id = 2131362254
                val count = ViewBindings.findChildViewById<View>(view, 2131362254) as TextView?
                if (count != null) {
                    id = 2131362292
                    // This ConstraintLayout only has to exist; it is not part of the binding.
                    if (ViewBindings.findChildViewById<View>(view, 2131362292) as ConstraintLayout? != null) {
                        id = 2131362309
                        val indicator = ViewBindings.findChildViewById<View>(view, 2131362309) as LinearProgressIndicator?
                        if (indicator != null) {
                            id = 2131362492
                            val percent = ViewBindings.findChildViewById<View>(view, 2131362492) as TextView?
                            if (percent != null) {
                                id = 2131362806
                                val title = ViewBindings.findChildViewById<View>(view, 2131362806) as TextView?
                                if (title != null) {
                                    viewBinding = DialogProgressBinding(
                                        view as LinearLayout, cancel, description, count, indicator, percent, title
                                    )
                                    progressBinding = viewBinding

                                    // A null title falls back to a string resource, while a null
                                    // description hides its view; an empty description is still
                                    // shown.
                                    title.text = text.title ?: requireContext().getString(2131952117)
                                    text.description?.let {
                                        description.text = it
                                    } ?: let {
                                        description.visibility = View.GONE
                                    }

                                    // SAVE_PDF dialogs show no count; others start at 0 over the
                                    // stored total, for example "0 / 12" when total_count was 12.
                                    if (dialogType == DialogType.SAVE_PDF) {
                                        count.visibility = View.GONE
                                    } else {
                                        count.text = "0 / ${viewModel.totalCount}"
                                    }
                                    percent.text = "0%"

                                    cancel.text = text.textNegative
                                    ViewUtils.setClickListener(cancel, ClickHandler(1, this))

                                    // The fragment is the lifecycle owner, so progress updates
                                    // stop reaching the views once it is destroyed.
                                    viewModel.progress.observe(this, ObserverAdapter(ProgressUpdater(29, this), 17))

                                    return AlertDialog.Builder(requireContext()).apply {
                                        setView(viewBinding!!.root)
                                    }.create().apply {
                                        window?.setBackgroundDrawableResource(2131100985)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun restoreArguments(args: Bundle?) {
        // super runs first so dialogType is already restored when it is captured for the event
        // below.
        super.restoreArguments(args)
        val p = viewModel
        val type = dialogType
        val fragmentArgs = arguments
        // Reads the fragment's own arguments, not args; with no arguments the view model keeps its
        // current totalCount, and a bundle without total_count sets it to 0.
        p.totalCount = fragmentArgs?.getInt("total_count", 0) ?: p.totalCount
        // Sent on every call, so each onCreate of this fragment sends the view model a new
        // DialogV2Event.
        ViewUtils.sendAction(p, ActionListItem(DialogV2Event(type), p.callback))
    }

    override fun onDestroy() {
        // Both bindings are dropped before super.onDestroy posts the code-3 event.
        viewBinding = null
        progressBinding = null
        super.onDestroy()
    }
}
