// Stand-in for the Samsung Unified Media (SUM) library's parallel-filter descriptor
// (com.samsung.android.sum, a vendor media library with native parts, not served). Its static methods are
// internal lambda bodies of the library that the bundled code calls under R8 or renamed names; without the
// native pipeline they do no work (null, false or nothing).
package com.samsung.android.sum.core.descriptor;

import android.util.Pair;
import com.samsung.android.sum.core.types.SplitType;

public class ParallelDescriptor extends MFDescriptor {
    public static void b(Pair<?, ?> pair, MFDescriptor descriptor) {
    }

    public static void d(SplitType splitType, MFDescriptor descriptor) {
    }
}
