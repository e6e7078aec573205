/*
 * A one-argument Kotlin function that tests whether a Pair's second value, read as an int, exceeds
 * $threshold; with threshold 5, a second value of 6 gives true and 5 gives false.
 */
package app.bitmap;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.util.Pair;

public final class IntThresholdPredicate extends Lambda implements Function1 {
    public final int $threshold;

    public IntThresholdPredicate(int threshold) {
        super(1);
        this.$threshold = threshold;
    }

    @Override
    public final Object invoke(Object obj) {
        Pair pair = (Pair) obj;
        Object second = pair.second;
        return Boolean.valueOf(((Number) second).intValue() > this.$threshold);
    }
}
