// Stand-in for the Samsung Unified Media (SUM) library's buffered conveyor filter (com.samsung.android.sum,
// a vendor media library with native parts, not served). Its static methods are internal lambda bodies of
// the library that the bundled code calls under R8 or renamed names; without the native pipeline they do no
// work (null, false or nothing).
package com.samsung.android.sum.core.filter.collection;

import com.samsung.android.sum.core.filter.MediaFilter;

public class BufferedConveyorFilter {
    public static void b(BufferedConveyorFilter filter, MediaFilter child) {
    }
}
