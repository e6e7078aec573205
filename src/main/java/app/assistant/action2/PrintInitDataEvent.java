/*
 * Defines the PRINT_INIT_DATA event key with a shared INSTANCE and class-only equality.
 */
package app.assistant.action2;

import event.NamedEvent;

public final class PrintInitDataEvent extends NamedEvent {
    public static final PrintInitDataEvent INSTANCE = new PrintInitDataEvent("PRINT_INIT_DATA");

    public PrintInitDataEvent(String name) {
        super(name);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any instance matches regardless of name, and the fixed hashCode keeps hashing
        // consistent.
        return obj instanceof PrintInitDataEvent;
    }

    @Override
    public final int hashCode() {
        return 1297600735;
    }

    @Override
    public final String toString() {
        return "PRINT_INIT_DATA";
    }
}
