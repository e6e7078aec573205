/*
 * Defines the COMPARE_INIT_DATA event key, reachable as INSTANCE or TYPE, which are the same
 * object.
 */
package app.assistant.action2;

import event.NamedEvent;

public final class CompareInitDataEvent extends NamedEvent {
    public static final CompareInitDataEvent INSTANCE = new CompareInitDataEvent("COMPARE_INIT_DATA");
    /** The same key (the name the compare screen reads it by). */
    public static final CompareInitDataEvent TYPE = INSTANCE;

    public CompareInitDataEvent(String name) {
        super(name);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality is by class alone and ignores the name, so every instance equals every other
        // and they all share one constant hash code.
        return obj instanceof CompareInitDataEvent;
    }

    @Override
    public final int hashCode() {
        return -1276759273;
    }

    @Override
    public final String toString() {
        return "COMPARE_INIT_DATA";
    }
}
