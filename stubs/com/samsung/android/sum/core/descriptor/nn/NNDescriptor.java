// Stand-in for the Samsung Unified Media (SUM) library's neural-network model descriptor
// (com.samsung.android.sum, a vendor media library with native parts, not served). Its static methods are
// internal lambda bodies of the library that the bundled code calls under R8 or renamed names; without the
// native pipeline they do no work (null, false or nothing).
package com.samsung.android.sum.core.descriptor.nn;

import com.samsung.android.sum.core.descriptor.MFDescriptor;

public class NNDescriptor extends MFDescriptor {
    private Object loadingType;

    public Object getLoadingType() {
        return loadingType;
    }

    public static Object d(NNDescriptor descriptor) {
        return null;
    }
}
