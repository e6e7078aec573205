/*
 * Runs one of eight functions chosen by a fixed index. The choices are expanding, unwrapping or
 * mapping an operator; taking a Map.Entry's value as an Operator or its key as an ImgpType or
 * Enum; or wrapping an entry through OperatorWrapper.fromEntry. Any other index reads a Shape's
 * dimension.
 */
package com.samsung.android.sum.core.functional;

import com.samsung.android.sum.core.format.Shape;
import com.samsung.android.sum.core.types.ImgpType;

import java.util.Map;
import java.util.function.Function;

public final class SwitchFunction implements Function
{
    public final int index;

    public SwitchFunction(int index)
    {
        this.index = index;
    }

    @Override
    public final Object apply(Object input)
    {
        return switch(this.index)
        {
            case 0 -> OperatorChain.expandOperator((Operator) input);
            case 1 -> OperatorChain.unwrapOperator((Operator) input);
            case 2 -> (Operator) ((Map.Entry) input).getValue();
            case 3 -> OperatorMap.mapOperator((Operator) input);
            case 4 -> (ImgpType) ((Map.Entry) input).getKey();
            case 5 -> (Enum) ((Map.Entry) input).getKey();
            case 6 -> OperatorWrapper.fromEntry((Map.Entry) input);
            // Indexes above 6, and negative ones, fall here, so the input must be a Shape.
            default -> ((Shape) input).getDimension();
        };
    }
}
