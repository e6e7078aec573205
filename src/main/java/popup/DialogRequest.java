package popup;

import android.os.Bundle;

import com.samsung.android.gallery.assistant.app.model.DialogType;

/**
 * A request to show a dialog: its type and arguments. The dialog presenter's requests are
 * app.dialog3.DialogRequest; this type remains for DialogPresenter.onPendingDismiss's first
 * overload.
 */
public class DialogRequest {
    public final DialogType type;
    public final Bundle args;

    public DialogRequest(DialogType type, Bundle args) {
        this.type = type;
        this.args = args;
    }
}
