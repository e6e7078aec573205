package app.assistant.action2;

import com.samsung.android.gallery.assistant.app.model.DialogType;
import kotlin.jvm.internal.Intrinsics;

/**
 * SHOW and DISMISS use fixed names. The other constructor derives one from a dialog type.
 */
public final class DialogV2Event extends DialogEvent {
    public static final DialogV2Event DISMISS = new DialogV2Event("DIALOG_V2_DISMISS");
    public static final DialogV2Event SHOW = new DialogV2Event("DIALOG_V2_SHOW");
    /** Hiding a dialog is its dismissal. */
    public static final DialogV2Event HIDE_DIALOG = DISMISS;
    /** The event a service's clean-up posts to take down its cancel spinner: the dismissal. */
    public static final DialogV2Event INSTANCE = DISMISS;

    public DialogV2Event(DialogType dialogType) {
        super(label(dialogType));
    }

    private static String label(DialogType dialogType) {
        Intrinsics.checkNotNullParameter(dialogType, "dialogId");
        // Uses the dialog type's string form, giving "UPDATE_PROGRESS <type>".
        return "UPDATE_PROGRESS " + dialogType;
    }

    public DialogV2Event(String name) {
        super(name);
    }
}
