/*
 * Makes a worker pool's threads, named from a per-factory pool number and a per-thread counter;
 * each thread lowers its own priority before running its task.
 */
package app.concurrent;

import android.os.Process;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Thread factory of the app's worker pools: numbered background-priority threads. kind 0 names
 * them "assistant-worker-N".
 */
public final class DefaultThreadFactory implements ThreadFactory {
    private static final AtomicInteger POOL_NUMBER = new AtomicInteger(1);
    public final int kind;
    private final AtomicInteger threadNumber = new AtomicInteger(1);
    private final String prefix;

    public DefaultThreadFactory(int kind) {
        this.kind = kind;
        // The pool counter is shared by all factories, so the first factory's threads are
        // "assistant-worker-1-1", "assistant-worker-1-2", and so on.
        this.prefix = "assistant-worker-" + POOL_NUMBER.getAndIncrement() + "-";
    }

    @Override
    public Thread newThread(final Runnable runnable) {
        Thread thread = new Thread(() -> {
            // This runs on the new thread because setThreadPriority changes the calling thread.
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            runnable.run();
        }, this.prefix + this.threadNumber.getAndIncrement());
        thread.setDaemon(false);
        return thread;
    }
}
