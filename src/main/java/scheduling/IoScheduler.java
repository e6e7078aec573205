package scheduling;

import coroutines.TaskDispatcher;

import kotlinx.coroutines.Dispatchers;

/**
 * The app's dispatcher for blocking file and database work (the coroutine IO pool).
 */
public final class IoScheduler extends TaskDispatcher {
    public IoScheduler() {
        super("io", Dispatchers.getIO());
    }
}
