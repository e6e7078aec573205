package app.pending;

import kotlin.collections.ArrayDeque;

/**
 * The pending requests of a cache: a queue guarded by lock. owner is the cache they belong to.
 */
public final class DialogBuilder {
    public final Object owner;
    public final ArrayDeque<Object> queue = new ArrayDeque<>();
    public final String lock = new String("pendingRequests");

    public DialogBuilder(Object owner) {
        this.owner = owner;
    }

    public void add(Object request) {
        synchronized (lock) {
            queue.addLast(request);
        }
    }

    /** The oldest pending request, or null. */
    public Object poll() {
        synchronized (lock) {
            return queue.removeFirstOrNull();
        }
    }
}
