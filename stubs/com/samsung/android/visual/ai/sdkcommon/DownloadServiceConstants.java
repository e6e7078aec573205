// Stand-in for the Samsung visual-AI SDK's download-service constants
// (com.samsung.android.visual.ai.sdkcommon, AIDL types of an on-device service; the SDK is not served).
package com.samsung.android.visual.ai.sdkcommon;

public final class DownloadServiceConstants {
    /** Interface version the client expects from the download service. */
    public static final int VALUE = 1;

    private DownloadServiceConstants() {
    }
}
