// Stand-in for the Samsung Cloud/AI service SDK's model-downloader executor (com.samsung.android.sdk.scs,
// which talks to an on-device AI service, not served). It never connects to the download service here, so
// the service it hands out is null.
package com.samsung.android.sdk.scs.ai.downloader;

public class ModelDownloaderExecutor {
    /** The bound download service; none here. Typed by the caller. */
    public <T> T getDownloadService() {
        return null;
    }
}
