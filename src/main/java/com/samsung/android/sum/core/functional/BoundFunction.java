/*
 * Runs one of two actions chosen by a fixed index. Index 0 reads a format value from the captured
 * MediaFormat, keyed by the input string. Any other index wraps the input Operator under the
 * captured Enum type.
 */
package com.samsung.android.sum.core.functional;

import com.samsung.android.sum.core.format.MediaFormat;

import java.io.Serializable;
import java.util.function.Function;

public final class BoundFunction implements Function
{
    public final int index;
    public final Serializable captured;

    public BoundFunction(int index, Serializable captured)
    {
        this.index = index;
        this.captured = captured;
    }

    @Override
    public final Object apply(Object input)
    {
        return switch(this.index)
        {
            case 0 -> OperatorMap$1.getFormatValue((MediaFormat) this.captured, (String) input);
            default -> OperatorWrapper.create((Enum) this.captured, (Operator) input);
        };
    }
}
