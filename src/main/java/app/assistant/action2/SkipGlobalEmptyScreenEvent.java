/*
 * Defines the APP_SKIP_GLOBAL_EMPTY_SCREEN event key with a shared INSTANCE and equality by class
 * alone.
 */
package app.assistant.action2;

import event.NamedEvent;

public final class SkipGlobalEmptyScreenEvent extends NamedEvent {
    public static final SkipGlobalEmptyScreenEvent INSTANCE = new SkipGlobalEmptyScreenEvent("APP_SKIP_GLOBAL_EMPTY_SCREEN");

    public SkipGlobalEmptyScreenEvent(String name) {
        super(name);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Instances built with any name equal INSTANCE, and the constant hashCode agrees with that
        // rule.
        return obj instanceof SkipGlobalEmptyScreenEvent;
    }

    @Override
    public final int hashCode() {
        return -804211456;
    }

    @Override
    public final String toString() {
        return "APP_SKIP_GLOBAL_EMPTY_SCREEN";
    }
}
