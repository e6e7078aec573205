// Stand-in for the Samsung visual-AI SDK's image-editor service AIDL proxy (IImageEditorService over a
// remote binder) (com.samsung.android.visual.ai.sdkcommon, AIDL types of an on-device service; the SDK is
// not served). This R8 build names it p_2; the SDK's own name is not known beyond its AIDL descriptor, so
// the stand-in keeps the name the code uses. Field d is the remote binder.
package com.samsung.android.visual.ai.sdkcommon;

import android.os.IBinder;

public class p_2 implements r_2 {
    public IBinder d;

    @Override
    public IBinder asBinder() {
        return d;
    }
}
