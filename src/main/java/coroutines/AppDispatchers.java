package coroutines;

import scheduling.IoScheduler;

/**
 * The app's shared task dispatchers.
 */
public final class AppDispatchers {
    public static final IoScheduler ioDispatcher = new IoScheduler();

    private AppDispatchers() {
    }
}
