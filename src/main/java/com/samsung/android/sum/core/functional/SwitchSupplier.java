/*
 * Returns one of two defaults by index. Index 0 yields the default ComputeBridge. Any other index
 * yields OperatorWrapper's no-op MediaFormatUpdater.
 */
package com.samsung.android.sum.core.functional;

import java.util.function.Supplier;

public final class SwitchSupplier implements Supplier
{
    public final int index;

    public SwitchSupplier(int index)
    {
        this.index = index;
    }

    @Override
    public final Object get()
    {
        return switch(this.index)
        {
            case 0 -> OpPriorityComputable.defaultComputeBridge();
            default -> OperatorWrapper.defaultFormatUpdater();
        };
    }
}
