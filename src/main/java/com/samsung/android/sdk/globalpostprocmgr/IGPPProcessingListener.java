/*
 * Callbacks an implementer receives as a processing task is submitted, progresses, completes, or
 * is rejected, stopped or fails.
 */
package com.samsung.android.sdk.globalpostprocmgr;

import android.os.Bundle;
import android.os.Message;

public interface IGPPProcessingListener {
    public void onTaskCompleted(Message msg);
    public void onTaskError();
    public void onTaskProcessing(int progress, int total);
    public void onTaskRejected();
    public void onTaskStopped();
    public void onTaskSubmitted(Bundle bundle);
}
