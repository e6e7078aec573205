// Stand-in for the Samsung Cloud/AI service SDK's task completion source (the side that completes a Task)
// (com.samsung.android.sdk.scs, which talks to an on-device AI service, not served).
package com.samsung.android.sdk.scs.base.tasks;

public class TaskCompletionSource<T> {
    private final Task<T> task = new Task<>();

    public Task<T> getTask() {
        return task;
    }

    public void setResult(T result) {
        task.complete(result, null);
    }

    public void setException(Exception exception) {
        task.complete(null, exception);
    }
}
