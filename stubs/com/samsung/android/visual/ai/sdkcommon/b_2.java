// Stand-in for the Samsung visual-AI SDK's C2PA result callback AIDL stub (the local side the service calls
// back) (com.samsung.android.visual.ai.sdkcommon, AIDL types of an on-device service; the SDK is not
// served). This R8 build names it b_2; the SDK's own name is not known beyond its AIDL descriptor, so the
// stand-in keeps the name the code uses.
package com.samsung.android.visual.ai.sdkcommon;

import android.os.Binder;
import android.os.IBinder;

public abstract class b_2 extends Binder implements c {
    @Override
    public IBinder asBinder() {
        return this;
    }
}
