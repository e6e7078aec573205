/*
 * Defines the APP_NEW_INTENT event key with a shared INSTANCE and equality by class alone.
 */
package app.assistant.action2;

import event.NamedEvent;

public final class NewIntentEvent extends NamedEvent {
    public static final NewIntentEvent INSTANCE = new NewIntentEvent("APP_NEW_INTENT");

    public NewIntentEvent(String name) {
        super(name);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Every instance equals every other regardless of name, matching the single constant
        // hashCode.
        return obj instanceof NewIntentEvent;
    }

    @Override
    public final int hashCode() {
        return 1658329505;
    }

    @Override
    public final String toString() {
        return "APP_NEW_INTENT";
    }
}
