// Stand-in for the Samsung visual-AI SDK's download-service AIDL proxy (wraps the remote binder)
// (com.samsung.android.visual.ai.sdkcommon, AIDL types of an on-device service; the SDK is not served).
package com.samsung.android.visual.ai.sdkcommon;

import android.os.IBinder;

public class DownloadServiceProxy implements IDownloadService {
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
