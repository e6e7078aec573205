package app.assistant.core;

/** A mutable slot for a value shared between a listener and its creator (e.g. a preview Size). */
public final class PendingList {
    public Object value;
}
