// Stand-in for the Samsung visual-AI SDK's download callback AIDL interface
// (com.samsung.android.visual.ai.sdkcommon, AIDL types of an on-device service; the SDK is not served). The
// name is the one this build gives it.
package com.samsung.android.visual.ai.sdkcommon;

import android.os.IInterface;
import android.os.RemoteException;

public interface TileImageView extends IInterface {
    void onError(String key, String message) throws RemoteException;
}
