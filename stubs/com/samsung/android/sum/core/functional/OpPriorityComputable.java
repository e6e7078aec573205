// Stand-in for the Samsung Unified Media (SUM) library's base of operators that rank themselves by priority
// (com.samsung.android.sum, a vendor media library with native parts, not served). Its static methods are
// internal lambda bodies of the library that the bundled code calls under R8 or renamed names; without the
// native pipeline they do no work (null, false or nothing).
package com.samsung.android.sum.core.functional;

import com.samsung.android.sum.core.format.MediaFormat;
import com.samsung.android.sum.core.format.MutableMediaFormat;

public abstract class OpPriorityComputable {
    /** Computes an operator's priority for an input and output format. */
    public interface ComputeBridge {
        float compute(MutableMediaFormat input, MediaFormat output, OpPriorityCompute compute);
    }

    protected final Enum<?> type;

    protected OpPriorityComputable(Enum<?> type) {
        this.type = type;
    }

    public Enum<?> getType() {
        return type;
    }

    public static float computeDefaultPriority(MutableMediaFormat input, MediaFormat output, OpPriorityCompute compute) {
        return 0f;
    }

    public static ComputeBridge defaultComputeBridge() {
        return OpPriorityComputable::computeDefaultPriority;
    }
}
