package app.assistant.support;

import android.os.Handler;
import android.os.Looper;

import coroutines.AppDispatchers;
import coroutines.CoroutineLauncher;
import coroutines.LaunchedJob;
import coroutines.TaskDispatcher;

import mainthread.MainDispatcherHolder;

import scheduling.IoScheduler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handler bound to the main looper.
 */
public abstract class MainDispatch {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Always launches the block on the IO dispatcher.
     */
    public static void launchOnDispatcher(Function2 block) {
        IoScheduler dispatcher = AppDispatchers.ioDispatcher;
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        CoroutineLauncher.launch(CoroutineLauncher.scopeOf(dispatcher), null, block, 3);
    }

    public static void launchMain(Function0 task) {
        // Runs the task on the main dispatcher with no delay.
        launchDelayed(MainDispatcherHolder.dispatcher, task, 0L);
    }

    /**
     * Wraps the task in DelayedInvoker with a delay of j ms and returns the launched job.
     */
    public static LaunchedJob launchDelayed(TaskDispatcher dispatcher, Function0 task, long j) {
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        return CoroutineLauncher.launch(CoroutineLauncher.scopeOf(dispatcher), null, new DelayedInvoker(j, task, null), 3);
    }
}
