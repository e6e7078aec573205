package tasks;

import completion.Queue;

/**
 * A task's outcome: done once a result or an exception is set; the registered listeners are told
 * through the queue. kind is the creator's tag.
 */
public final class TaskResult {
    public final int kind;
    public final Object lock = new Object();
    public final Object queue = new Queue();
    public boolean done;
    public Object result;
    public Exception exception;

    public TaskResult(int kind) {
        this.kind = kind;
    }

    public boolean isComplete() {
        synchronized (this.lock) {
            return this.done;
        }
    }

    public boolean isSuccessful() {
        synchronized (this.lock) {
            return this.done && this.exception == null;
        }
    }

    public Object getResult() {
        synchronized (this.lock) {
            return this.result;
        }
    }

    public Exception getException() {
        synchronized (this.lock) {
            return this.exception;
        }
    }

    /** Registers a listener; a finished task tells it at once. */
    public TaskResult addListener(task.ListenerRegistration registration) {
        ((Queue) this.queue).add(registration);
        if (isComplete()) {
            ((Queue) this.queue).enqueue(this);
        }
        return this;
    }
}
