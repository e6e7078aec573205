/*
 * Shared executors: one posting to the main thread, and one ExecutorPool built with argument 1.
 */
package task;

import taskexec.ExecutorPool;

public abstract class TaskExecutors {
    public static final MainThreadExecutor MAIN_EXECUTOR = new MainThreadExecutor(0);
    public static final ExecutorPool IO_EXECUTOR = new ExecutorPool(1);
}
