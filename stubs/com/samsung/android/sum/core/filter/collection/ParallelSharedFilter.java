// Stand-in for the Samsung Unified Media (SUM) library's parallel shared filter (com.samsung.android.sum, a
// vendor media library with native parts, not served). Its static methods are internal lambda bodies of the
// library that the bundled code calls under R8 or renamed names; without the native pipeline they do no work
// (null, false or nothing).
package com.samsung.android.sum.core.filter.collection;

import com.samsung.android.sum.core.buffer.MediaBuffer;
import com.samsung.android.sum.core.filter.MediaFilter;

public class ParallelSharedFilter {
    public static boolean isPairAcceptable(MediaBuffer buffer) {
        return false;
    }

    public static void b(ParallelSharedFilter filter, MediaFilter child) {
    }
}
