// Stand-in for the Samsung visual-AI SDK's C2PA result callback AIDL interface
// (com.samsung.android.visual.ai.sdkcommon, AIDL types of an on-device service; the SDK is not served). This
// R8 build names it c; the SDK's own name is not known beyond its AIDL descriptor, so the stand-in keeps the
// name the code uses.
package com.samsung.android.visual.ai.sdkcommon;

import android.os.IInterface;
import android.os.RemoteException;

public interface c extends IInterface {
    void onError(String message) throws RemoteException;

    void onSuccess() throws RemoteException;
}
