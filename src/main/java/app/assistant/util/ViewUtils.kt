package app.assistant.util

import android.view.View
import app.broadcast.ActionListItem
import app.broadcast.BroadcastRegistry
import app.broadcast.DialogCallback

/**
 * View and receiver helpers of the edit screens, the viewer and the save-PDF option dialog. The
 * receiver calls hand on to app.ui.ViewUtils, which keeps each owner's event receivers.
 */
object ViewUtils {

    @JvmStatic
    fun setPadding(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        view.setPadding(left, top, right, bottom)
    }

    /** Sets the start and end padding; top and bottom stay as they are. */
    @JvmStatic
    fun setPadding(view: View, start: Int, end: Int) {
        view.setPaddingRelative(start, view.paddingTop, end, view.paddingBottom)
    }

    @JvmStatic
    fun setOnClickListener(view: View?, action: () -> Unit) {
        view?.setOnClickListener { action() }
    }

    /** Hidden views are GONE, shown ones VISIBLE. */
    @JvmStatic
    fun setHidden(view: View, hidden: Boolean) {
        view.visibility = if (hidden) View.GONE else View.VISIBLE
    }

    /** Registers the dialog's event receivers while it is shown. */
    @JvmStatic
    fun applyDialogWindow(dialog: DialogCallback) {
        app.ui.ViewUtils.register(dialog)
    }

    /** Undoes applyDialogWindow. */
    @JvmStatic
    fun releaseDialogWindow(dialog: DialogCallback) {
        app.ui.ViewUtils.unregister(dialog)
    }

    /** Default receiver-list filler of a dialog: it adds nothing. */
    @JvmStatic
    fun notifyItemsChanged(items: ArrayList<ActionListItem>) {
    }

    /** Subscribes one receiver of the dialog (key is its event name) with the event bus. */
    @JvmStatic
    fun dispatchAction(dialog: DialogCallback, key: String, item: ActionListItem) {
        BroadcastRegistry.register(item, item.mode)
    }

    /** Drops the receivers a presenter registered. */
    @JvmStatic
    fun removeFromParent(owner: DialogCallback) {
        app.ui.ViewUtils.unregister(owner)
    }

    /** Adds one more receiver to the owner's receivers. */
    @JvmStatic
    fun subscribe(owner: DialogCallback, item: ActionListItem) {
        app.ui.ViewUtils.subscribe(owner, item)
    }
}
