package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * One of the app's task dispatchers (main, io): names the coroutine dispatcher its tasks run on.
 */
public class TaskDispatcher {
    public final String name;
    public final CoroutineDispatcher dispatcher;

    public TaskDispatcher(String name, CoroutineDispatcher dispatcher) {
        this.name = name;
        this.dispatcher = dispatcher;
    }

    @Override
    public String toString() {
        return "TaskDispatcher{" + this.name + "}";
    }
}
