package taskexec;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Background executor of the task listeners (kind 1: one shared cached thread pool). */
public final class ExecutorPool implements Executor {
    public final int kind;
    private final ExecutorService service;

    public ExecutorPool(int kind) {
        this.kind = kind;
        this.service = Executors.newCachedThreadPool();
    }

    @Override
    public void execute(Runnable command) {
        this.service.execute(command);
    }
}
