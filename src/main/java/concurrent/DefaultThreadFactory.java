/*
 * Creates named worker threads; each factory takes a number from a process-wide counter once, and
 * numbers its own threads from 1.
 */
package concurrent;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Thread factory of the helper executors: named, non-daemon, normal-priority threads; kind is
 * part of the name.
 */
public final class DefaultThreadFactory implements ThreadFactory {
    private static final AtomicInteger POOL_NUMBER = new AtomicInteger(1);
    public final int kind;
    private final AtomicInteger threadNumber = new AtomicInteger(1);
    private final String prefix;

    public DefaultThreadFactory(int kind) {
        this.kind = kind;
        // Example: the first factory, made with kind 3, gets prefix "pool-3-1-thread-" and names
        // its threads pool-3-1-thread-1, pool-3-1-thread-2.
        this.prefix = "pool-" + kind + "-" + POOL_NUMBER.getAndIncrement() + "-thread-";
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, this.prefix + this.threadNumber.getAndIncrement());
        // Set explicitly because a new thread otherwise inherits these from the thread that
        // creates it.
        thread.setDaemon(false);
        thread.setPriority(Thread.NORM_PRIORITY);
        return thread;
    }
}
