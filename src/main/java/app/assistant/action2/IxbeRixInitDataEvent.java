/*
 * Defines the FIND_COMPARE_INIT_DATA event key with a shared INSTANCE and equality by class only.
 */
package app.assistant.action2;

import event.NamedEvent;

public final class IxbeRixInitDataEvent extends NamedEvent {
    public static final IxbeRixInitDataEvent INSTANCE = new IxbeRixInitDataEvent("FIND_COMPARE_INIT_DATA");

    public IxbeRixInitDataEvent(String name) {
        super(name);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any IxbeRixInitDataEvent matches, whatever its name, and the fixed hashCode agrees with
        // that.
        return obj instanceof IxbeRixInitDataEvent;
    }

    @Override
    public final int hashCode() {
        return -80436255;
    }

    @Override
    public final String toString() {
        return "FIND_COMPARE_INIT_DATA";
    }
}
