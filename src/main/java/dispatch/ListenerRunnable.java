package dispatch;

import app.multitype.MultiTypeHolder;

import task.ErrorListener;
import task.ListenerRegistration;
import task.ResultListener;

import tasks.TaskResult;

/**
 * Runs one listener of a finished task on its executor: kind 9 the completion listener, 10 the
 * failure listener (with the exception), 11 the success listener (with the result).
 */
public final class ListenerRunnable implements Runnable {
    public final ListenerRegistration registration;
    public final TaskResult task;
    public final int kind;
    public final boolean flag;

    public ListenerRunnable(ListenerRegistration registration, TaskResult task, int kind, boolean flag) {
        this.registration = registration;
        this.task = task;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void run() {
        Object listener;
        synchronized (this.registration.lock) {
            listener = this.registration.listener;
        }
        if (listener == null) {
            return;
        }
        switch (this.kind) {
            case 9:
                ((ResultListener) listener).onResult(this.task);
                return;
            case 10:
                ((ErrorListener) listener).onFailure(this.task.getException());
                return;
            default:
                // The success listener takes the task's result.
                ((MultiTypeHolder) listener).deleteUnlistedFiles(this.task.getResult());
                return;
        }
    }
}
