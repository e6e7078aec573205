package app.broadcast;

import app.assistant.action2.AppEvent;

/**
 * The receiver of one bus key (see ActionListItem): called with the event posted for the key, or
 * null when the key was posted without a value. Kotlin lambdas convert to it, so
 * `ActionListItem(key) { ... }` works.
 */
@FunctionalInterface
public interface EventCallback {
    void onEvent(AppEvent event);

    /** The name BroadcastRegistry delivers through; same as onEvent. */
    default void onReceive(AppEvent event) {
        onEvent(event);
    }
}
