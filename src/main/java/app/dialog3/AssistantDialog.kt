/*
 * Restores a dialog's type, texts and layout settings from the fragment arguments in onCreate,
 * before onCreateDialog reads them. Events go to BroadcastRegistry paired with a DialogRequest for
 * the dialog's type, with code 0 on cancel and code 3 on every destroy. From onStart to onStop the
 * dialog is registered with ViewUtils, which also receives the items and results handed to it. If
 * the normal show throws, show falls back to adding the fragment in its own transaction.
 */
package app.dialog3

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.DialogFragment
import app.assistant.action2.DialogRequest
import app.assistant.action2.DialogTypeEvent
import app.broadcast.ActionListItem
import app.broadcast.BroadcastRegistry
import app.broadcast.DialogCallback
import app.ext.ViewUtils
import app.util2.Logger
import com.samsung.android.gallery.assistant.app.model.DialogType
import dialog.DialogConfig
import dialog.DialogInfo
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.appcompat.app.AlertDialog

/**
 * Base for the dialogs here. Subclasses replace createDialog, and onCreateDialog then applies the shared
 * cancel, margin and gravity settings to whatever it returns.
 */
open class AssistantDialog : AppCompatDialogFragment(), DialogCallback {
    /**
     * getListeners returns this list itself rather than a copy, so anything a caller adds through
     * it stays on this dialog.
     */
    private val listeners = arrayListOf<Any>()
    /**
     * Stays DEFAULT until restoreArguments reads dialog_id; every event this dialog posts is
     * paired with a request built from its current value.
     */
    @JvmField var dialogType = DialogType.DEFAULT
    var text = DialogInfo()
    var layout = DialogConfig()

    companion object {
        // Posts the code-0 event before calling dismiss, so listeners get it ahead of the code-3
        // event that onDestroy posts later.
        fun postShowEvent(dialog: AssistantDialog) {
            postEvent(dialog, DialogTypeEvent(dialog.dialogType, 0))
            dialog.dismiss()
        }

        /** Posts the event for the dialog's type (used by the dialogs' Java listeners). */
        @JvmStatic
        fun sendEvent(dialog: AssistantDialog, event: DialogTypeEvent) = postEvent(dialog, event)

        /** Cancel: posts event code 0 for the dialog's type and dismisses the dialog. */
        @JvmStatic
        fun handleCancel(dialog: AssistantDialog) = postShowEvent(dialog)

        // The request is always built from the dialog's own type, even when sendEvent passes an
        // event made for another type.
        private fun postEvent(dialog: AssistantDialog, event: DialogTypeEvent) {
            val request = DialogRequest(dialog.dialogType)
            BroadcastRegistry.postEvent(event, request)
        }
    }

    /** Dismisses the dialog (DialogAction posts this for a dialog found only in its map). */
    fun close() = dismiss()

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (exception: Exception) {
            // showing failed: mark the dialog as shown through reflection and add it in a new transaction
            try {
                DialogFragment::class.java.getDeclaredField("mDismissed").apply { isAccessible = true }.setBoolean(this, false)
                DialogFragment::class.java.getDeclaredField("mShownByMe").apply { isAccessible = true }.setBoolean(this, true)
                manager.beginTransaction().apply { add(this@AssistantDialog, tag); commitAllowingStateLoss() }
            } catch (e: Exception) {
                // A failure of the fallback is only logged, so show does not pass an Exception on
                // to its caller.
                Logger.log(this, "commit dialog fail: ${e.message}")
            }
        }
    }

    override fun setItems(items: ArrayList<Any>) = ViewUtils.handleItems(items)

    override fun getListeners(): ArrayList<Any> = this.listeners

    override fun isDismissible(): Boolean = false

    /**
     * Each text left null is skipped, so a dialog with only a title gets no buttons; the listener
     * codes are 0 for positive, 1 for negative and 2 for neutral.
     */
    open fun createDialog(): Dialog {
        val builder = AlertDialog.Builder(requireContext())
        text.title?.run { builder.setTitle(this) }
        text.description?.run { builder.setMessage(this) }
        text.textPositive?.run {
            builder.setPositiveButton(this, DialogClickListener(this@AssistantDialog, 0))
        }
        text.textNegative?.run {
            builder.setNegativeButton(this, DialogClickListener(this@AssistantDialog, 1))
        }
        text.textNeutral?.run {
            builder.setNeutralButton(this, DialogClickListener(this@AssistantDialog, 2))
        }
        return builder.create()
    }

    // restore arguments(force to Null check)
    open fun restoreArguments(args: Bundle?) {
        if (args != null) {
            val id = args.getInt("dialog_id", 0)
            // A missing dialog_id reads as 0 and selects the first DialogType in the list; an id
            // outside the list's range throws.
            dialogType = DialogType.list()[id]
            // Absent keys give null here, and createDialog then leaves out that title, message or
            // button.
            text = DialogInfo(
                args.getString("title", null),
                args.getString("description", null),
                args.getString("sub_description", null),
                args.getString("option_positive", null),
                args.getString("option_negative", null),
                args.getString("option_neutral", null),
            )
            layout = DialogConfig(
                args.getInt("theme_id", 2132018631),
                args.getInt("gravity", 81),
                args.getInt("horizontal", 0),
                args.getInt("bottom", 0),
                args.getBoolean("cancelable", true)
            )
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Runs after super.onCreate and before onCreateDialog, so the dialog is built from the
        // restored type, text and layout.
        restoreArguments(arguments)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Fires on every destroy, so a cancel through handleCancel yields code 0 and then code 3
        // for the same type.
        postEvent(this, DialogTypeEvent(dialogType, 3))
    }

    override fun onResume() {
        super.onResume()
        val cancelable = layout.cancelable
        isCancelable = cancelable
        dialog?.setCancelable(cancelable)
        dialog?.setOnKeyListener(DialogKeyListener(this, 0))
    }

    override fun onStart() {
        // Registering before super.onStart and unregistering after super.onStop keeps the callback
        // registered for the whole time the dialog can be shown.
        ViewUtils.registerCallback(this)
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        ViewUtils.unregisterCallback(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return createDialog().apply {
            setCancelable(layout.cancelable)
            setCanceledOnTouchOutside(layout.cancelable)
            window?.decorView?.rootView?.run {
                if (this is ViewGroup) {
                    findViewById<View>(android.R.id.content)?.let {
                        // The content view gets marginHorizontal on left and right, no top margin
                        // and marginBottom below; nothing is set if the decor root is not a
                        // ViewGroup or has no content view.
                        ViewUtils.setMargins(
                            it,
                            layout.marginHorizontal, 0,
                            layout.marginHorizontal, layout.marginBottom
                        )
                    }
                }
            }
            window?.setGravity(layout.gravity)
        }
    }

    override fun deliverResult(requestKey: String?, data: ActionListItem) =
        ViewUtils.deliverResult(this, requestKey, data)
}
