/*
 * Defines the LIST_VIEW_UPDATE_PADDING_BOTTOM event key with a shared INSTANCE and equality that
 * depends only on the class.
 */
package app.assistant.action2;

import event.NamedEvent;

public final class ListViewUpdatePaddingBottomEvent extends NamedEvent {
    public static final ListViewUpdatePaddingBottomEvent INSTANCE = new ListViewUpdatePaddingBottomEvent("LIST_VIEW_UPDATE_PADDING_BOTTOM");

    public ListViewUpdatePaddingBottomEvent(String name) {
        super(name);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // new ListViewUpdatePaddingBottomEvent("x").equals(INSTANCE) is true, and the constant
        // hashCode agrees with that.
        return obj instanceof ListViewUpdatePaddingBottomEvent;
    }

    @Override
    public final int hashCode() {
        return 431094062;
    }

    @Override
    public final String toString() {
        return "LIST_VIEW_UPDATE_PADDING_BOTTOM";
    }
}
