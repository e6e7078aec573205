/*
 * Holds one shared TaskDispatcher, named "main", that runs its work on the coroutine main
 * dispatcher.
 */
package mainthread;

import coroutines.TaskDispatcher;

import kotlinx.coroutines.Dispatchers;

/**
 * The app's main-thread task dispatcher.
 */
public final class MainDispatcherHolder {
    public static final TaskDispatcher dispatcher = new TaskDispatcher("main", Dispatchers.getMain());

    private MainDispatcherHolder() {
    }
}
