package completion;

import task.ListenerRegistration;
import tasks.TaskResult;

import java.util.ArrayDeque;

/** The listeners waiting for a task; each is told once when the task completes. */
public final class Queue {
    private final Object lock = new Object();
    private final ArrayDeque<ListenerRegistration> waiting = new ArrayDeque<>();

    public void add(ListenerRegistration registration) {
        synchronized (this.lock) {
            this.waiting.add(registration);
        }
    }

    /** Hands the finished task to every waiting listener, outside the lock. */
    public void enqueue(TaskResult task) {
        while (true) {
            ListenerRegistration next;
            synchronized (this.lock) {
                next = this.waiting.poll();
            }
            if (next == null) {
                return;
            }
            next.dispatch(task);
        }
    }
}
