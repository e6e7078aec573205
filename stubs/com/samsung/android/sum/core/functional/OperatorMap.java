// Stand-in for the Samsung Unified Media (SUM) library's operator map (one operator per type)
// (com.samsung.android.sum, a vendor media library with native parts, not served). Its static methods are
// internal lambda bodies of the library that the bundled code calls under R8 or renamed names; without the
// native pipeline they do no work (null, false or nothing).
package com.samsung.android.sum.core.functional;

import com.samsung.android.sum.core.buffer.MediaBuffer;
import com.samsung.android.sum.core.buffer.MutableMediaBuffer;
import com.samsung.android.sum.core.format.MutableMediaFormat;
import java.util.LinkedHashMap;
import java.util.Map;

public class OperatorMap implements Operator {
    private final Map<Enum<?>, Operator> operators;

    public OperatorMap(Map<Enum<?>, Operator> operators) {
        this.operators = new LinkedHashMap<>(operators);
    }

    /** Runs every mapped operator in turn; an empty map leaves the output as it is. */
    @Override
    public MutableMediaBuffer run(MediaBuffer input, MutableMediaBuffer output) {
        MutableMediaBuffer result = output;
        for (Operator operator : operators.values()) {
            result = operator.run(input, output);
        }
        return result;
    }

    public static void runOperator(MutableMediaFormat format, MutableMediaBuffer buffer, Map<?, ?> map, Operator operator) {
    }

    public static Object mapOperator(Operator operator) {
        return null;
    }

    public static boolean acceptsEntry(Map.Entry<?, ?> entry) {
        return false;
    }
}
