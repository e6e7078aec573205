// Stand-in for the Samsung visual-AI SDK's C2PA service AIDL interface (descriptor
// com.samsung.android.visual.ai.sdkcommon.IDpsC2pa) (com.samsung.android.visual.ai.sdkcommon, AIDL types of
// an on-device service; the SDK is not served). This R8 build names it o_2; the SDK's own name is not known
// beyond its AIDL descriptor, so the stand-in keeps the name the code uses.
package com.samsung.android.visual.ai.sdkcommon;

import android.os.IInterface;

public interface o_2 extends IInterface {
}
