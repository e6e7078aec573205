/*
 * A request that passes a dialog type straight to action.DialogConfirmEvent and adds nothing.
 */
package app.assistant.action2;

import com.samsung.android.gallery.assistant.app.model.DialogType;

public final class DialogRequest extends action.DialogConfirmEvent {

    public DialogRequest(DialogType dialogType) {
        super(dialogType);
    }

}
