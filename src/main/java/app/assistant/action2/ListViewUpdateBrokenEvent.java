/*
 * Defines the LIST_VIEW_UPDATE_BROKEN event key with a shared INSTANCE and equality by class
 * alone.
 */
package app.assistant.action2;

import event.NamedEvent;

public final class ListViewUpdateBrokenEvent extends NamedEvent {
    public static final ListViewUpdateBrokenEvent INSTANCE = new ListViewUpdateBrokenEvent("LIST_VIEW_UPDATE_BROKEN");

    public ListViewUpdateBrokenEvent(String name) {
        super(name);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any instance matches regardless of the name passed in, and all instances share one fixed
        // hash code.
        return obj instanceof ListViewUpdateBrokenEvent;
    }

    @Override
    public final int hashCode() {
        return 771033034;
    }

    @Override
    public final String toString() {
        return "LIST_VIEW_UPDATE_BROKEN";
    }
}
