package app.assistant.action2;

import com.samsung.android.gallery.assistant.app.model.DialogType;

/**
 * Base for dialog events; the type is set once at construction.
 */
public abstract class DialogEvent2 extends ProcessEvent {
    public final DialogType dialogType;
    /** The same dialog type (the name some receivers read). */
    public final DialogType type;

    public DialogEvent2(DialogType dialogType) {
        this.dialogType = dialogType;
        this.type = dialogType;
    }
}
