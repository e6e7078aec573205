// Stand-in for the Samsung Cloud/AI service SDK's task runnable (a service call run on the executor)
// (com.samsung.android.sdk.scs, which talks to an on-device AI service, not served). run() calls execute();
// a failure completes the task with its exception.
package com.samsung.android.sdk.scs.base.tasks;

public abstract class TaskRunnable<T> implements Runnable {
    protected TaskCompletionSource<T> mSource = new TaskCompletionSource<>();

    public abstract void execute();

    public abstract String getFeatureName();

    public Task<T> getTask() {
        return mSource.getTask();
    }

    @Override
    public void run() {
        try {
            execute();
        } catch (RuntimeException e) {
            mSource.setException(e);
        }
    }
}
