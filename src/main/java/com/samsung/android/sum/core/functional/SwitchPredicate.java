/*
 * Tests its input with the predicate its index selects. Index 0 checks a SplitType through
 * OperatorMap$1.matchesSplitType. Every other index checks a Map.Entry through
 * OperatorMap.acceptsEntry.
 */
package com.samsung.android.sum.core.functional;

import com.samsung.android.sum.core.types.SplitType;

import java.util.Map;
import java.util.function.Predicate;

public final class SwitchPredicate implements Predicate
{
    public final int index;

    public SwitchPredicate(int index)
    {
        this.index = index;
    }

    @Override
    public final boolean test(Object input)
    {
        return switch(this.index)
        {
            case 0 -> OperatorMap$1.matchesSplitType((SplitType) input);
            default -> OperatorMap.acceptsEntry((Map.Entry) input);
        };
    }
}
