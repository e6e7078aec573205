package app.assistant.action2;

/**
 * Base of every value carried on the event bus (app.broadcast.BroadcastRegistry): a receiver gets
 * one of these and casts it to the subclass its key carries (FlagEvent, ItemListEvent,
 * ValueEvent...). The bus keys are the NamedBase/NamedEvent classes, not these.
 */
public abstract class AppEvent {
    public AppEvent() {
    }
}
