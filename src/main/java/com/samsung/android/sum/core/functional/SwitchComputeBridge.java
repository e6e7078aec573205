/*
 * Picks one priority computation by a fixed index. Index 0 gives the default priority. Indexes 1
 * to 8 select resize, crop, rotate, color conversion, data conversion, split, merge and flip, and
 * any other index selects padding. Each computation receives the input format, the output format
 * and the compute object.
 */
package com.samsung.android.sum.core.functional;

import com.samsung.android.sum.core.format.MediaFormat;
import com.samsung.android.sum.core.format.MutableMediaFormat;

public final class SwitchComputeBridge implements OpPriorityComputable.ComputeBridge
{
    public final int index;

    public SwitchComputeBridge(int index)
    {
        this.index = index;
    }

    @Override
    public final float compute(MutableMediaFormat input, MediaFormat output, OpPriorityCompute compute)
    {
        return switch(this.index)
        {
            case 0 -> OpPriorityComputable.computeDefaultPriority(input, output, compute);
            case 1 -> OperatorMap$1.computeResize(input, output, compute);
            case 2 -> OperatorMap$1.computeCrop(input, output, compute);
            case 3 -> OperatorMap$1.computeRotate(input, output, compute);
            case 4 -> OperatorMap$1.computeCvtColor(input, output, compute);
            case 5 -> OperatorMap$1.computeCvtData(input, output, compute);
            case 6 -> OperatorMap$1.computeSplit(input, output, compute);
            case 7 -> OperatorMap$1.computeMerge(input, output, compute);
            case 8 -> OperatorMap$1.computeFlip(input, output, compute);
            // Any index outside 0 to 8, negative values included, ends up here.
            default -> OperatorMap$1.computePadding(input, output, compute);
        };
    }
}
