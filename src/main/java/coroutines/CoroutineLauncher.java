package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Starts the app's task coroutines: scopeOf(dispatcher) is a new scope on the dispatcher, launch
 * starts the block in it. The defaults mask follows the Kotlin original: bit 1 set means the
 * default (empty) context, bit 2 set the default (immediate dispatch) start.
 */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    public static CoroutineScope scopeOf(TaskDispatcher dispatcher) {
        return CoroutineScopeKt.CoroutineScope(dispatcher.dispatcher);
    }

    public static LaunchedJob launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaultsMask) {
        CoroutineContext launchContext = (defaultsMask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        return new LaunchedJob(BuildersKt.launch(scope, launchContext, CoroutineStart.DEFAULT, block));
    }
}
