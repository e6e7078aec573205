package app.assistant.action2;

import event.NamedEvent;

/**
 * Common base for dialog events. It adds nothing beyond the name.
 */
public abstract class DialogEvent extends NamedEvent {
    /**
     * The key of the dialog result event the screens listen for: DIALOG_CONFIRM_VIEW_RESULT, under
     * which a finished service posts its result (a ResizeRequest).
     */
    public static final NamedEvent KEY = DialogConfirmViewResultEvent.INSTANCE;

    public DialogEvent(String name) {
        super(name);
    }
}
