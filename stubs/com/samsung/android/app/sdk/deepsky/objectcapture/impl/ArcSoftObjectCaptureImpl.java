// Stand-in for the deepsky object-capture SDK's ArcSoft engine (a native device engine, not served).
// There is no engine here: a capture run finds nothing.
package com.samsung.android.app.sdk.deepsky.objectcapture.impl;

public class ArcSoftObjectCaptureImpl {

    /** The engine's capture job (R8 lambda body); without the native engine nothing is captured. */
    public static Object runCapture(ArcSoftObjectCaptureImpl impl) {
        return null;
    }
}
