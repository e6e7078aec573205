// Stand-in for the Samsung Cloud/AI service SDK's task completion listener (com.samsung.android.sdk.scs,
// which talks to an on-device AI service, not served).
package com.samsung.android.sdk.scs.base.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
