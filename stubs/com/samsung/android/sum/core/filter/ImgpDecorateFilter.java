// Stand-in for the Samsung Unified Media (SUM) library's image-processing decorator filter
// (com.samsung.android.sum, a vendor media library with native parts, not served). Its static methods are
// internal lambda bodies of the library that the bundled code calls under R8 or renamed names; without the
// native pipeline they do no work (null, false or nothing).
package com.samsung.android.sum.core.filter;

import com.samsung.android.sum.core.buffer.MediaBuffer;
import com.samsung.android.sum.core.descriptor.MFDescriptor;

public class ImgpDecorateFilter {
    public static boolean isSupported(MFDescriptor descriptor) {
        return false;
    }

    public static Object d(MediaBuffer buffer, MediaFilter filter) {
        return null;
    }
}
