// Stand-in for the Samsung Cloud/AI service SDK's task (the result of an asynchronous service call)
// (com.samsung.android.sdk.scs, which talks to an on-device AI service, not served). A plain task that
// completes once with a result or an exception.
package com.samsung.android.sdk.scs.base.tasks;

import android.util.Pair;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public class Task<T> {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();

    private final int taskId = NEXT_ID.incrementAndGet();
    private final List<Pair<Executor, OnCompleteListener<T>>> listeners = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception exception;

    public int getTaskId() {
        return taskId;
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized T getResult() {
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    /** Calls listener on executor when the task completes (at once when it already has). */
    public Task<T> addOnCompleteListener(Executor executor, OnCompleteListener<T> listener) {
        boolean now;
        synchronized (this) {
            now = complete;
            if (!now) {
                listeners.add(new Pair<>(executor, listener));
            }
        }
        if (now) {
            executor.execute(() -> listener.onComplete(this));
        }
        return this;
    }

    /** Same as addOnCompleteListener on the calling thread. */
    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        return addOnCompleteListener(Runnable::run, listener);
    }

    boolean complete(T value, Exception error) {
        List<Pair<Executor, OnCompleteListener<T>>> toCall;
        synchronized (this) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            exception = error;
            toCall = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Pair<Executor, OnCompleteListener<T>> entry : toCall) {
            entry.first.execute(() -> entry.second.onComplete(this));
        }
        return true;
    }
}
