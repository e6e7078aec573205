// Stand-in for the Samsung Unified Media (SUM) library's operator-map helper (the anonymous class
// OperatorMap$1) (com.samsung.android.sum, a vendor media library with native parts, not served). Its static
// methods are internal lambda bodies of the library that the bundled code calls under R8 or renamed names;
// without the native pipeline they do no work (null, false or nothing).
package com.samsung.android.sum.core.functional;

import com.samsung.android.sum.core.format.MediaFormat;
import com.samsung.android.sum.core.format.MutableMediaFormat;
import com.samsung.android.sum.core.types.SplitType;

public final class OperatorMap$1 {
    private OperatorMap$1() {
    }

    public static Object getFormatValue(MediaFormat format, String key) {
        return format != null ? format.get(key) : null;
    }

    public static float computeResize(MutableMediaFormat input, MediaFormat output, OpPriorityCompute compute) {
        return 0f;
    }

    public static float computeCrop(MutableMediaFormat input, MediaFormat output, OpPriorityCompute compute) {
        return 0f;
    }

    public static float computeRotate(MutableMediaFormat input, MediaFormat output, OpPriorityCompute compute) {
        return 0f;
    }

    public static float computeCvtColor(MutableMediaFormat input, MediaFormat output, OpPriorityCompute compute) {
        return 0f;
    }

    public static float computeCvtData(MutableMediaFormat input, MediaFormat output, OpPriorityCompute compute) {
        return 0f;
    }

    public static float computeSplit(MutableMediaFormat input, MediaFormat output, OpPriorityCompute compute) {
        return 0f;
    }

    public static float computeMerge(MutableMediaFormat input, MediaFormat output, OpPriorityCompute compute) {
        return 0f;
    }

    public static float computeFlip(MutableMediaFormat input, MediaFormat output, OpPriorityCompute compute) {
        return 0f;
    }

    public static float computePadding(MutableMediaFormat input, MediaFormat output, OpPriorityCompute compute) {
        return 0f;
    }

    public static boolean matchesSplitType(SplitType splitType) {
        return false;
    }
}
