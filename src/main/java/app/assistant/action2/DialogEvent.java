package app.assistant.action2;

import event.NamedEvent;

/**
 * Common base for dialog events. It adds nothing beyond the name.
 */
public abstract class DialogEvent extends NamedEvent {
    public DialogEvent(String name) {
        super(name);
    }
}
