// Stand-in for the Samsung Cloud/AI service SDK's sequential model download (com.samsung.android.sdk.scs,
// which talks to an on-device AI service, not served). Its static methods are internal lambda bodies of the
// SDK that the app's merged dispatch classes call under R8 names; without the service they do nothing. The
// lambda here releases the latch once the task completes.
package com.samsung.android.sdk.scs.ai.downloader;

import com.samsung.android.sdk.scs.base.tasks.Task;
import java.util.concurrent.CountDownLatch;

public class ModelDownloaderSequentialRunnable {
    public static void a(CountDownLatch latch, Task<?> task) {
        latch.countDown();
    }
}
