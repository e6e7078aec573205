/*
 * Adapts static helper calls to the BiFunction interface, with the kind fixed at construction
 * choosing one of three targets. Kinds 0 and 1 cast their arguments to a MediaBuffer and a String.
 */
package com.samsung.android.motionphoto.utils.functional;

import com.samsung.android.sdk.scs.base.feature.FeatureStatusCache;
import com.samsung.android.sum.core.buffer.MediaBuffer;

import java.util.function.BiFunction;

public final class PluginBiFunction implements BiFunction {
    public final int kind;
    public PluginBiFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object first, Object second) {
        switch (kind) {
            case 0:
                return WrapVSWEnginePlugin.f((MediaBuffer) first, (String) second);
            case 1:
                return WrapVSWEnginePlugin.a((MediaBuffer) first, (String) second);
            default:
                // Any kind other than 0 or 1, including negatives, lands here with String and
                // Integer casts.
                return FeatureStatusCache.a((String) first, (Integer) second);
        }
    }
}
