/*
 * Defines the LIST_VIEW_EMPTY_DATA event key with a shared INSTANCE and equality by class alone.
 */
package app.assistant.action2;

import event.NamedEvent;

public final class ListViewEmptyDataEvent extends NamedEvent {
    public static final ListViewEmptyDataEvent INSTANCE = new ListViewEmptyDataEvent("LIST_VIEW_EMPTY_DATA");

    public ListViewEmptyDataEvent(String name) {
        super(name);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Instances built with any name equal INSTANCE, and the constant hashCode keeps hashing
        // consistent with that.
        return obj instanceof ListViewEmptyDataEvent;
    }

    @Override
    public final int hashCode() {
        return 950822941;
    }

    @Override
    public final String toString() {
        return "LIST_VIEW_EMPTY_DATA";
    }
}
