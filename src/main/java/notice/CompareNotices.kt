package notice

import app.assistant.action2.DialogTypeEvent
import app.broadcast.ActionListItem
import app.broadcast.BroadcastRegistry
import app.broadcast.EventCallback
import app.dialog4.AssistantDialogs
import com.samsung.android.gallery.assistant.R
import com.samsung.android.gallery.assistant.app.model.DialogType
import common.AppUtils

/**
 * Tells the user that this compare mode shows only the first two items of the selection (show
 * false shows nothing). When the notice is dismissed, onDismiss runs once.
 */
fun showUnsupportedAutoRemove(show: Boolean, onDismiss: () -> Unit) {
    if (!show) {
        return
    }
    val context = AppUtils.context ?: return
    val type = DialogType.NOTIFY_COMPARE_INFO
    var receiver: ActionListItem? = null
    receiver = ActionListItem(DialogTypeEvent(type, 3), EventCallback {
        receiver?.let { BroadcastRegistry.unregister(it) }
        onDismiss()
    }).also { it.enabled = true }
    BroadcastRegistry.register(receiver)
    AssistantDialogs.showNotifyDialog(type, context.getString(R.string.compare_maximum_selection_message_state_var, 2, 2), null)
}
