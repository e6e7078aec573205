/*
 * Defines the COMPARE_CONFIRM_DELETE_DATA event key with one shared INSTANCE and equality that
 * ignores the name passed to the constructor.
 */
package app.assistant.action2;

import event.NamedEvent;

public final class CompareConfirmDeleteDataEvent extends NamedEvent {
    public static final CompareConfirmDeleteDataEvent INSTANCE = new CompareConfirmDeleteDataEvent("COMPARE_CONFIRM_DELETE_DATA");

    public CompareConfirmDeleteDataEvent(String name) {
        super(name);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any instance of this class matches, so new
        // CompareConfirmDeleteDataEvent("x").equals(INSTANCE) is true, and the constant hashCode
        // agrees with that.
        return obj instanceof CompareConfirmDeleteDataEvent;
    }

    @Override
    public final int hashCode() {
        return 1101378237;
    }

    @Override
    public final String toString() {
        return "COMPARE_CONFIRM_DELETE_DATA";
    }
}
