/*
 * Builds picker and import event names from a prefix plus either a type string, picked by an int
 * kind, or an ActionItem's enum name.
 */
package app.assistant.action2;

import com.samsung.android.gallery.assistant.app.model.ActionItem;
import event.NamedEvent;
import util.MathUtils;
import kotlin.jvm.internal.Intrinsics;

public final class PickerEvent extends NamedEvent {
    public PickerEvent(String type, int kind) {
        super(label(type, kind));
    }

    private static String label(String type, int kind) {
        // Kinds 1 to 5 select the edit-after, after, before, done and start prefixes, and any
        // other kind gives IMPORT_DATA_LIST; for example, kind 4 with "img" yields
        // "PICKER_HANDLE_DONE img".
        switch (kind) {
            case 1:
                // The null check precedes concat, so a null type throws from the check rather than
                // from String.concat.
                Intrinsics.checkNotNullParameter(type, "type");
                return "PICKER_EDIT_HANDLE_AFTER ".concat(type);
            case 2:
                Intrinsics.checkNotNullParameter(type, "type");
                return "PICKER_HANDLE_AFTER ".concat(type);
            case 3:
                Intrinsics.checkNotNullParameter(type, "tye");
                return "PICKER_HANDLE_BEFORE ".concat(type);
            case 4:
                Intrinsics.checkNotNullParameter(type, "type");
                return "PICKER_HANDLE_DONE ".concat(type);
            case 5:
                Intrinsics.checkNotNullParameter(type, "tye");
                return "PICKER_HANDLE_START ".concat(type);
            default:
                Intrinsics.checkNotNullParameter(type, "type");
                return "IMPORT_DATA_LIST ".concat(type);
        }
    }

    public PickerEvent(ActionItem actionItem) {
        super(label(actionItem));
    }

    private static String label(ActionItem actionItem) {
        Intrinsics.checkNotNullParameter(actionItem, "actionItem");
        // After the null check, the prefix and actionItem.name() go to MathUtils.concat.
        return MathUtils.concat("RESULT_EDIT_LIST_ITEM ", actionItem.name());
    }
}
