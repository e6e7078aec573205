// Stand-in for the Samsung Unified Media (SUM) library's operator chain (operators run one after another)
// (com.samsung.android.sum, a vendor media library with native parts, not served). Its static methods are
// internal lambda bodies of the library that the bundled code calls under R8 or renamed names; without the
// native pipeline they do no work (null, false or nothing).
package com.samsung.android.sum.core.functional;

import com.samsung.android.sum.core.buffer.MediaBuffer;
import com.samsung.android.sum.core.buffer.MutableMediaBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

public class OperatorChain implements Operator {
    private final Enum<?> type;
    private final List<Operator> operators;

    public OperatorChain(Enum<?> type, List<Operator> operators) {
        this.type = type;
        this.operators = new ArrayList<>(operators);
    }

    public Stream<Operator> stream() {
        return operators.stream();
    }

    /** Runs each operator on the previous one's output. */
    @Override
    public MutableMediaBuffer run(MediaBuffer input, MutableMediaBuffer output) {
        MediaBuffer current = input;
        MutableMediaBuffer result = output;
        for (Operator operator : operators) {
            result = operator.run(current, output);
            current = result;
        }
        return result;
    }

    public static Object expandOperator(Operator operator) {
        return null;
    }

    public static Object unwrapOperator(Operator operator) {
        return null;
    }
}
