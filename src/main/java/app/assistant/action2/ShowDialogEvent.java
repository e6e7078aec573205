package app.assistant.action2;

import event.NamedEvent;

/**
 * Sticky key under which a service posts the dialog it wants shown while it runs. Equality is by
 * type, so every instance equals INSTANCE.
 */
public final class ShowDialogEvent extends NamedEvent {
    public static final ShowDialogEvent INSTANCE = new ShowDialogEvent("SHOW_DIALOG");

    public ShowDialogEvent(String name) {
        super(name);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ShowDialogEvent;
    }

    @Override
    public final int hashCode() {
        return "SHOW_DIALOG".hashCode();
    }

    @Override
    public final String toString() {
        return "SHOW_DIALOG";
    }
}
