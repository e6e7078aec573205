/*
 * Defines the APP_HAS_NEW_INTENT event key with a shared INSTANCE and class-only equality.
 */
package app.assistant.action2;

import event.NamedEvent;

public final class HasNewIntentEvent extends NamedEvent {
    public static final HasNewIntentEvent INSTANCE = new HasNewIntentEvent("APP_HAS_NEW_INTENT");

    public HasNewIntentEvent(String name) {
        super(name);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Every instance equals every other, whatever its name, and the constant hashCode matches
        // that rule.
        return obj instanceof HasNewIntentEvent;
    }

    @Override
    public final int hashCode() {
        return -1722661498;
    }

    @Override
    public final String toString() {
        return "APP_HAS_NEW_INTENT";
    }
}
