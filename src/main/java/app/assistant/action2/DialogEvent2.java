package app.assistant.action2;

import com.samsung.android.gallery.assistant.app.model.DialogType;

/**
 * Base for dialog events; the type is set once at construction.
 */
public abstract class DialogEvent2 extends ProcessEvent {
    /**
     * The key of the flag a screen raises while it shows results and lowers when it goes:
     * SKIP_CONTENT_OBSERVER_CHANGE (a FlagEvent), as the services do while they run.
     */
    public static final event.NamedEvent KEY = SkipContentObserverChangeEvent.INSTANCE;

    public final DialogType dialogType;
    /** The same dialog type (the name some receivers read). */
    public final DialogType type;

    public DialogEvent2(DialogType dialogType) {
        this.dialogType = dialogType;
        this.type = dialogType;
    }
}
