package executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the Samsung Analytics SDK's single-thread executor: runs the SDK's tasks one after
 * another on one background thread.
 */
public final class SerialExecutor {
    private static final SerialExecutor INSTANCE = new SerialExecutor();
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "analytics-serial");
        thread.setDaemon(true);
        return thread;
    });

    private SerialExecutor() {
    }

    public static SerialExecutor getInstance() {
        return INSTANCE;
    }

    public static void execute(Runnable task) {
        EXECUTOR.execute(task);
    }
}
