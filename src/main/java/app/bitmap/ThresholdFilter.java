package app.bitmap;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** True for a (time, score) pair whose score is above the threshold (see IntThresholdPredicate). */
public final class ThresholdFilter extends Lambda implements Function1 {
    private final IntThresholdPredicate predicate;

    public ThresholdFilter(int threshold) {
        super(1);
        this.predicate = new IntThresholdPredicate(threshold);
    }

    @Override
    public Object invoke(Object pair) {
        return this.predicate.invoke(pair);
    }
}
