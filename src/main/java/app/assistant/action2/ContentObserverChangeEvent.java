/*
 * Defines a content-observer-change event key with a shared INSTANCE, whose equality and hashing
 * depend only on the class.
 */
package app.assistant.action2;

import event.NamedEvent;

public final class ContentObserverChangeEvent extends NamedEvent {
    public static final ContentObserverChangeEvent INSTANCE = new ContentObserverChangeEvent("CONTENT_OBSERVER_CHANGE");

    public ContentObserverChangeEvent(String name) {
        super(name);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ContentObserverChangeEvent;
    }

    @Override
    public final int hashCode() {
        return 87535533;
    }

    @Override
    public final String toString() {
        // Returns fixed text rather than the name passed to the constructor, so every instance
        // prints the same.
        return "APP_CONTENT_OBSERVER_CHANGE";
    }
}
