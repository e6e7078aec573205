/*
 * Runs one download request as a task. setParameters stores the feature, then execute gets the
 * service from the executor, calls download with that feature and completes the task's source with
 * the returned integer. If setParameters was not called first, download receives null, the
 * constructor's initial value.
 */
package com.samsung.android.sdk.scs.ai.downloader;

import download.TranscodeState;
import download.DownloadService;

import android.os.RemoteException;

import com.samsung.android.sdk.scs.base.tasks.TaskCompletionSource;
import com.samsung.android.sdk.scs.base.tasks.TaskRunnable;
import com.samsung.android.sdk.scs.base.utils.Log;

public class ModelDownloaderDownloadRunnable extends TaskRunnable<Integer>
{
    private final static String TAG;
    private final ModelDownloaderExecutor mServiceExecutor;
    private String mFeature;

    public ModelDownloaderDownloadRunnable(final ModelDownloaderExecutor modelDownloaderExecutor) {
        super();
        this.mServiceExecutor = modelDownloaderExecutor;
        this.mFeature = null;
    }

    @Override
    public void execute() {
        Log.i(ModelDownloaderDownloadRunnable.TAG, "execute");
        try {
            this.mSource.getTask().getTaskId();
            TaskCompletionSource<Integer> source = this.mSource;
            DownloadService downloadService = this.mServiceExecutor.getDownloadService();
            // The service's integer reply becomes the task result directly, with no checking or
            // mapping.
            source.setResult(((TranscodeState)downloadService).download(this.mFeature));
        }
        catch(RemoteException ex) {
            Log.e(ModelDownloaderDownloadRunnable.TAG, "Exception : " + ex);
            // Wrapped unchecked because execute cannot declare RemoteException, and on this path
            // the task's result is never set.
            throw new RuntimeException(ex);
        }
    }

    @Override
    public String getFeatureName() {
        // A fixed name for every instance, whatever feature was passed to setParameters.
        return "FEATURE_DOWNLOAD";
    }

    public void setParameters(final String mFeature) {
        this.mFeature = mFeature;
    }

    static {
        TAG = "ModelDownloaderDownloadRunnable";
    }
}
