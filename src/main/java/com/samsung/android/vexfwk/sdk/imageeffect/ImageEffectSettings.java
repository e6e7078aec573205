/*
 * Stores an image effect parameter object and writes it into a metadata target when invoked.
 */
package com.samsung.android.vexfwk.sdk.imageeffect;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import com.samsung.android.vexfwk.metadata.VexFwkMetadataKey;
import com.samsung.android.vexfwk.metadata.VexFwkMetadataNative;
import com.samsung.android.vexfwk.param.VexFwkImageEffectParams;

public final class ImageEffectSettings extends Lambda implements Function1 {
    public final VexFwkImageEffectParams params;

    public ImageEffectSettings(VexFwkImageEffectParams obj) {
        super(1);
        this.params = obj;
    }

    /**
     * The argument is cast to VexFwkMetadataNative, so any other type throws; params is written
     * unchanged under IMAGE_EFFECT_PARAMS.
     */
    @Override
    public final Object invoke(Object obj) {
        VexFwkMetadataNative vexFwkMetadataNative = (VexFwkMetadataNative) obj;
        vexFwkMetadataNative.set(VexFwkMetadataKey.IMAGE_EFFECT_PARAMS.INSTANCE, this.params);
        return Unit.INSTANCE;
    }
}
