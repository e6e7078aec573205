package session;

import java.util.ArrayDeque;

/**
 * Requests waiting for a session, served first-in first-out; at most maxActive run at once.
 */
public final class RequestQueue {
    public final int maxActive;
    private final ArrayDeque<Object> pending = new ArrayDeque<>();
    private int active;

    public RequestQueue(int maxActive) {
        this.maxActive = maxActive;
    }

    public synchronized void add(Object request) {
        this.pending.addLast(request);
    }

    /** The next request when a slot is free, else null. */
    public synchronized Object next() {
        if (this.active >= this.maxActive || this.pending.isEmpty()) {
            return null;
        }
        this.active++;
        return this.pending.pollFirst();
    }

    public synchronized void done() {
        if (this.active > 0) {
            this.active--;
        }
    }

    public synchronized int size() {
        return this.pending.size();
    }
}
