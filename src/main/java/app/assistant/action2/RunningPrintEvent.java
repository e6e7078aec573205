/*
 * Defines the APP_RUNNING_PRINT event key with a shared INSTANCE and class-only equality.
 */
package app.assistant.action2;

import event.NamedEvent;

public final class RunningPrintEvent extends NamedEvent {
    public static final RunningPrintEvent INSTANCE = new RunningPrintEvent("APP_RUNNING_PRINT");

    public RunningPrintEvent(String name) {
        super(name);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Every instance equals every other whatever its name, matching the constant hashCode.
        return obj instanceof RunningPrintEvent;
    }

    @Override
    public final int hashCode() {
        return -690783545;
    }

    @Override
    public final String toString() {
        return "APP_RUNNING_PRINT";
    }
}
