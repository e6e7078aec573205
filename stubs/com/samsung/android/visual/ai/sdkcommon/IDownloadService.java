// Stand-in for the Samsung visual-AI SDK's download-service AIDL interface (IDownloadService)
// (com.samsung.android.visual.ai.sdkcommon, AIDL types of an on-device service; the SDK is not served).
package com.samsung.android.visual.ai.sdkcommon;

import android.os.IInterface;

public interface IDownloadService extends IInterface {
}
