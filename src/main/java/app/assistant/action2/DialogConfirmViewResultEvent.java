/*
 * Defines the DIALOG_CONFIRM_VIEW_RESULT event key, whose INSTANCE is what DialogEvent.KEY points
 * to.
 */
package app.assistant.action2;

import event.NamedEvent;

public final class DialogConfirmViewResultEvent extends NamedEvent {
    public static final DialogConfirmViewResultEvent INSTANCE = new DialogConfirmViewResultEvent("DIALOG_CONFIRM_VIEW_RESULT");

    public DialogConfirmViewResultEvent(String name) {
        super(name);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality is by class alone, so an instance built with another name still equals INSTANCE
        // and hashes the same.
        return obj instanceof DialogConfirmViewResultEvent;
    }

    @Override
    public final int hashCode() {
        return -667626295;
    }

    @Override
    public final String toString() {
        return "DIALOG_CONFIRM_VIEW_RESULT";
    }
}
