// Stand-in for the deepsky object-capture SDK's MultiObjectViewManager (the multi-object selection view of
// a device engine, not served). Only the R8 lambda body the bundled code calls is kept; with no engine
// and no captured objects it yields nothing.
package com.samsung.android.app.sdk.deepsky.objectcapture.multi;

public class MultiObjectViewManager {

    /** Lambda body over a captured object (target) and its argument; no objects here, so null. */
    public static Object b(Object target, Object o) {
        return null;
    }
}
