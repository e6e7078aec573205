// Stand-in for the Samsung AI SDK's C2PA (content-credentials) client
// (com.samsung.android.sdk.scs.ai.visual.c2pa, which talks to an on-device service, not served). There is no
// C2PA service on this host: getC2paService() completes at once with no service (null), which the app
// reports and skips.
package com.samsung.android.sdk.scs.ai.visual.c2pa;

import android.content.Context;
import com.samsung.android.sdk.scs.base.tasks.Task;
import com.samsung.android.sdk.scs.base.tasks.TaskCompletionSource;

public class C2paClient {
    private final Context context;

    public C2paClient(Context context) {
        this.context = context;
    }

    public Task<Object> getC2paService() {
        TaskCompletionSource<Object> source = new TaskCompletionSource<>();
        source.setResult(null);
        return source.getTask();
    }

    public void release() {
    }
}
