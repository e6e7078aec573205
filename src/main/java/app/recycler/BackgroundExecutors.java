package app.recycler;

import java.util.concurrent.ExecutorService;

/**
 * The shared background executor of list diffing, created on first use under lock.
 */
public final class BackgroundExecutors {
    public static final Object lock = new Object();
    public static ExecutorService diffExecutor;

    private BackgroundExecutors() {
    }
}
