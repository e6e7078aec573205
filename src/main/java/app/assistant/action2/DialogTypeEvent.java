/*
 * Builds dialog events whose name joins a button or dismissal prefix with a DialogType's enum
 * name, choosing the prefix from an int kind.
 */
package app.assistant.action2;

import com.samsung.android.gallery.assistant.app.model.DialogType;
import util.MathUtils;
import kotlin.jvm.internal.Intrinsics;

public final class DialogTypeEvent extends DialogEvent {
    public DialogTypeEvent(DialogType dialogType, int kind) {
        super(label(dialogType, kind));
    }

    private static String label(DialogType dialogType, int kind) {
        // Kind 1 gives the neutral prefix, 2 positive and 3 dismiss, and any other value,
        // including 0 or a negative, gives the negative prefix; for example, kind 2 with a type
        // named X passes "DIALOG_CONFIRM_POSITIVE " and "X" to MathUtils.concat.
        switch (kind) {
            case 1:
                // The null check runs before name() is called, so a null type throws from the
                // check.
                Intrinsics.checkNotNullParameter(dialogType, "dialogId");
                return MathUtils.concat("DIALOG_CONFIRM_NEUTRAL ", dialogType.name());
            case 2:
                Intrinsics.checkNotNullParameter(dialogType, "dialogId");
                return MathUtils.concat("DIALOG_CONFIRM_POSITIVE ", dialogType.name());
            case 3:
                Intrinsics.checkNotNullParameter(dialogType, "dialogId");
                return MathUtils.concat("DIALOG_ON_DISMISS ", dialogType.name());
            default:
                Intrinsics.checkNotNullParameter(dialogType, "dialogId");
                return MathUtils.concat("DIALOG_CONFIRM_NEGATIVE ", dialogType.name());
        }
    }
}
