package taskqueue;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Background queue of c2pa work: one worker thread, at most capacity tasks waiting; a task that
 * does not fit is refused.
 */
public final class TaskQueue {
    public final int capacity;
    private final ThreadPoolExecutor executor;

    public TaskQueue(int capacity) {
        this.capacity = capacity;
        this.executor = new ThreadPoolExecutor(1, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue<>(capacity), runnable -> {
            Thread thread = new Thread(runnable, "c2pa-queue");
            thread.setDaemon(true);
            return thread;
        });
        this.executor.allowCoreThreadTimeOut(true);
    }

    /** Returns false when the queue is full. */
    public boolean submit(Runnable task) {
        try {
            this.executor.execute(task);
            return true;
        } catch (java.util.concurrent.RejectedExecutionException e) {
            return false;
        }
    }
}
