/*
 * Pairs a task listener with the executor it runs on, plus a kind code set by the constructor that
 * was used. Given a finished TaskResult, dispatch checks by kind whether the listener applies and,
 * if it does, posts a ListenerRunnable to the executor. A completion listener fires on every
 * result, a failure listener only on an unsuccessful one, and a success listener only on a
 * successful one.
 */
package task;

import app.multitype.MultiTypeHolder;

import callbacks.ExecutorCallback;

import dispatch.ListenerRunnable;

import java.util.concurrent.Executor;

import tasks.TaskResult;

public final class ListenerRegistration {

    // 0: completion listener, 1: failure listener, 2: success listener
    public final int kind;
    /**
     * Each registration has its own monitor, which guards the listener reads in dispatch.
     */
    public final Object lock;
    public final Executor executor;
    public final Object listener;

    /**
     * A completion listener is bound to a MainThreadExecutor, so its runnable is posted to the
     * main looper.
     */
    public ListenerRegistration(MainThreadExecutor executor, ExecutorCallback listener) {
        this.kind = 0;
        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    public ListenerRegistration(Executor executor, MultiTypeHolder listener) {
        this.kind = 2;
        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    public ListenerRegistration(Executor executor, ErrorListener listener) {
        this.kind = 1;
        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    public void dispatch(TaskResult taskResult) {
        switch (this.kind) {
            case 0:
                // The null check holds the lock, but the runnable is posted after release, so the
                // listener runs wherever the executor runs it, not inside the lock.
                synchronized (this.lock) {
                    if ((ResultListener) this.listener == null) {
                        return;
                    }
                }
                this.executor.execute(new ListenerRunnable(this, taskResult, 9, false));
                return;
            case 1:
                if (!taskResult.isSuccessful()) {
                    synchronized (this.lock) {
                        if ((ErrorListener) this.listener == null) {
                            return;
                        }
                    }
                    this.executor.execute(new ListenerRunnable(this, taskResult, 10, false));
                }
                return;
            default:
                if (taskResult.isSuccessful()) {
                    synchronized (this.lock) {
                        if ((MultiTypeHolder) this.listener == null) {
                            return;
                        }
                    }
                    this.executor.execute(new ListenerRunnable(this, taskResult, 11, false));
                }
                return;
        }
    }
}
