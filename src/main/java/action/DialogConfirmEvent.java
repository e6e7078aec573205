package action;

import app.assistant.action2.ProcessEvent;

import com.samsung.android.gallery.assistant.app.model.DialogType;

/** A dialog's answer (positive, negative, neutral or dismiss), naming the dialog's type; sent as DialogRequest. */
public class DialogConfirmEvent extends ProcessEvent {
    public final DialogType dialogType;

    public DialogConfirmEvent(DialogType dialogType) {
        this.dialogType = dialogType;
    }
}
