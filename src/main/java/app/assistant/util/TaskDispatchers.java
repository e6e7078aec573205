package app.assistant.util;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Dispatchers of the app's background work: background is the shared pool for CPU-bound tasks
 * such as decoding video frame thumbnails.
 */
public final class TaskDispatchers {
    public static final CoroutineDispatcher background = Dispatchers.getDefault();

    private TaskDispatchers() {
    }
}
