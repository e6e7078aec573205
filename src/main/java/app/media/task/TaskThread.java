/*
 * The base thread for one media task. It holds its request, the error type to report, and the
 * listener, id and name that dispatchNext fills in before start. Two listeners are involved.
 * notifyListener goes to the request's own listener and is skipped once the task is cancelled,
 * unless forced. notifyComplete goes to the handler-assigned listener with no cancel check, so the
 * handler gets its slots and capacity back even for cancelled tasks. fail reports to the request
 * listener first and then completes.
 */
package app.media.task;

import app.assistant.bridge.DispatchLambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.util2.Logger;

import com.samsung.android.gallery.assistant.common.handler.TranscodeError;

import java.io.File;

public abstract class TaskThread extends Thread {
    public final TaskRequest request;
    /**
     * Starts as TRANSCODE_ERROR_UNKNOWN and is what reportError sends when it is given no explicit
     * error.
     */
    public TranscodeError errorType;
    /**
     * Set by dispatchNext to a TaskCompletionListener. This is separate from request.listener,
     * which gets the user-facing callbacks.
     */
    public TaskListener listener;
    public int taskId;

    public boolean cancelled;

    public String taskName;

    /** The request this task runs. */
    public final TaskRequest getItem() {
        return this.request;
    }

    public TaskThread(TaskRequest request) {
        super();
        Intrinsics.checkNotNullParameter(request, "mRequest");
        this.request = request;
        this.taskId = -1;
        // Defaults to the subclass's simple name; dispatchNext overwrites it with the handler's
        // type name.
        this.taskName = this.getClass().getSimpleName();
        this.errorType = TranscodeError.TRANSCODE_ERROR_UNKNOWN;
    }


    public static void reportError(TaskThread taskThread, String path) {
        // Calling getClass on a null taskThread throws NullPointerException before anything else
        // runs.
        taskThread.getClass();
        Intrinsics.checkNotNullParameter(path, "path");
        // A null value makes TaskCallback report this thread's current errorType. The call is not
        // forced, so nothing reaches the listener once the thread is cancelled.
        taskThread.notifyListener(false, new TaskCallback(0, null, path, taskThread));
    }

    public static boolean isValidFile(TaskThread taskThread, String path) {
        taskThread.getClass();
        Intrinsics.checkNotNullParameter(path, "path");
        File f = new File(path);
        boolean exists = f.exists();
        boolean isExist = false;
        // The result is true only for an existing, non-empty file. A missing file and an empty
        // file each log a warning and give false.
        if (!exists) {
            Logger.warn(taskThread, "validFile: " + f + " not exits");
        } else if (f.length() == 0) {
            Logger.warn(taskThread, "validFile: " + f + " size = 0");
        } else {
            isExist = true;
        }
        return isExist;
    }

    public void cancel() {
        Logger.info(this, "Cancel task: name = " + taskName + ", id = " + taskId + ", request = " + request);
        // The flag is set before the interrupt, so any non-forced notification made while the
        // thread reacts to the interrupt is already suppressed.
        this.cancelled = true;
        interrupt();
    }

    public final void notifyListener(boolean isForce, Function1<? super TaskListener, Unit> callback) {
        if (!cancelled || isForce) {
            TaskListener listener = request.listener;
            if (listener != null) {
                callback.invoke(listener);
            }
        }
    }

    /** notifyListener for the app's merged callback lambda (it takes the listener untyped). */
    @SuppressWarnings("unchecked")
    public final void notifyListener(boolean isForce, app.viewer.util.ViewerCallback callback) {
        notifyListener(isForce, (Function1) callback);
    }

    public final void notifyComplete(String resultPath, boolean resultCheck) {
        Intrinsics.checkNotNullParameter(resultPath, "filePath");
        Logger.info(this, "Complete task: name = " + taskName + ", id = " + taskId + ", result = " + resultCheck);
        TaskListener listener = this.listener;
        if (listener != null) {
            // The cancelled flag is not checked here, so the handler always receives the
            // completion that releases its slots and capacity.
            listener.onComplete(resultPath);
        }
    }

    public final void fail(String filePath, TranscodeError e) {
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        Intrinsics.checkNotNullParameter(e, "e");
        // The error goes to the request listener first. notifyComplete then frees the handler's
        // share with resultCheck false.
        notifyListener(false, new DispatchLambda(filePath, 9, e));
        notifyComplete(filePath, false);
    }

    public final void setErrorType(TranscodeError errorType) {
        Intrinsics.checkNotNullParameter(errorType, "errorType");
        this.errorType = errorType;
    }

    @Override
    public void run() {
        // Thread.run does nothing when no Runnable was given to the constructor, so this method
        // only logs the start.
        super.run();
        Logger.info(this, "Start task: name = " + taskName + ", id = " + taskId +", request = " + request);
    }
}
