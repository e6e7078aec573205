/*
 * Defines the APP_CURRENT_DATA_SIZE event key with a shared INSTANCE and class-only equality.
 */
package app.assistant.action2;

import event.NamedEvent;

public final class CurrentDataSizeEvent extends NamedEvent {
    public static final CurrentDataSizeEvent INSTANCE = new CurrentDataSizeEvent("APP_CURRENT_DATA_SIZE");

    public CurrentDataSizeEvent(String name) {
        super(name);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any instance matches, whatever name it was built with, and the fixed hashCode keeps
        // hashing consistent with that.
        return obj instanceof CurrentDataSizeEvent;
    }

    @Override
    public final int hashCode() {
        return 1498070506;
    }

    @Override
    public final String toString() {
        return "APP_CURRENT_DATA_SIZE";
    }
}
