package dialog

import app.dialog4.AssistantDialogs
import com.samsung.android.gallery.assistant.app.model.DialogType

/** Shows a dialog of the given type through the dialog bus. */
object DialogHelper {
    /** A progress (spinner) dialog such as CIRCLE_PROGRESS_ACTION_WAITING_PICKER. */
    @JvmStatic
    fun show(type: DialogType) {
        AssistantDialogs.showSpinnerDialog(type)
    }
}
