/*
 * Defines a skip-content-observer-change event key with a shared INSTANCE whose equality and
 * hashing depend only on the class.
 */
package app.assistant.action2;

import event.NamedEvent;

public final class SkipContentObserverChangeEvent extends NamedEvent {
    public static final SkipContentObserverChangeEvent INSTANCE = new SkipContentObserverChangeEvent("SKIP_CONTENT_OBSERVER_CHANGE");

    public SkipContentObserverChangeEvent(String name) {
        super(name);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof SkipContentObserverChangeEvent;
    }

    @Override
    public final int hashCode() {
        return 1909828305;
    }

    @Override
    public final String toString() {
        // Returns fixed text rather than the name passed to the constructor, so all instances
        // print alike.
        return "APP_CONTENT_OBSERVER_CHANGE_SKIP";
    }
}
