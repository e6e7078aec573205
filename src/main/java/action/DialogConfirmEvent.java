package action;

import app.assistant.action2.AppEvent;

import com.samsung.android.gallery.assistant.app.model.DialogType;

/** A dialog's answer (positive, negative, neutral or dismiss), naming the dialog's type. */
public class DialogConfirmEvent extends AppEvent {
    public final DialogType dialogType;

    public DialogConfirmEvent(DialogType dialogType) {
        this.dialogType = dialogType;
    }
}
