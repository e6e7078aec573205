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

    /** The main-thread handler (the same as mainHandler). */
    public static final Handler handler = mainHandler;

    /** Launches the task on the given dispatcher after j ms; returns the coroutine job. */
    public static kotlinx.coroutines.Job launchDelayed(kotlinx.coroutines.CoroutineDispatcher dispatcher, Function0 task, long j) {
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        return kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(dispatcher),
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new DelayedInvoker(j, task, null));
    }

    /** Same as launchDelayed on the given dispatcher. */
    public static kotlinx.coroutines.Job dispatch(kotlinx.coroutines.CoroutineDispatcher dispatcher, Function0 task, long j) {
        return launchDelayed(dispatcher, task, j);
    }

    /** Same as launchDelayed on the given dispatcher. */
    public static kotlinx.coroutines.Job postDelayed(kotlinx.coroutines.CoroutineDispatcher dispatcher, Function0 task, long j) {
        return launchDelayed(dispatcher, task, j);
    }

    /** Runs the task on the main thread through the main handler (after the current message). */
    public static void post(Function0 task) {
        mainHandler.post(task::invoke);
    }

    /** Starts the suspend block in a new scope on the main dispatcher; returns its job. */
    public static kotlinx.coroutines.Job launch(Function2 block) {
        return kotlinx.coroutines.BuildersKt.launch(
                kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain()),
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
    }
}
