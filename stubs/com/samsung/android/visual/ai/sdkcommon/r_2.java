// Stand-in for the Samsung visual-AI SDK's image-editor service AIDL interface (descriptor
// com.samsung.android.visual.ai.sdkcommon.IImageEditorService) (com.samsung.android.visual.ai.sdkcommon,
// AIDL types of an on-device service; the SDK is not served). This R8 build names it r_2; the SDK's own name
// is not known beyond its AIDL descriptor, so the stand-in keeps the name the code uses.
package com.samsung.android.visual.ai.sdkcommon;

import android.os.IInterface;

public interface r_2 extends IInterface {
}
