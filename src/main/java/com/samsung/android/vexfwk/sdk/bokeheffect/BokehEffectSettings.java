/*
 * Stores a bokeh parameter object for a metadata target, so that a portrait bokeh effect can be
 * applied later when the block runs against a VexFwkMetadataNative.
 */
package com.samsung.android.vexfwk.sdk.bokeheffect;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import com.samsung.android.vexfwk.metadata.VexFwkMetadataKey;
import com.samsung.android.vexfwk.metadata.VexFwkMetadataNative;
import com.samsung.android.vexfwk.param.VexFwkBokehEffectParams;

/**
 * super(1) gives the lambda an arity of one, matching its single metadata argument.
 */
public final class BokehEffectSettings extends Lambda implements Function1 {
    public final VexFwkBokehEffectParams params;

    public BokehEffectSettings(VexFwkBokehEffectParams obj) {
        super(1);
        this.params = obj;
    }

    /**
     * Casts the argument to VexFwkMetadataNative, so any other type throws ClassCastException,
     * then writes the stored params under PORTRAIT_BOKEH_EFFECT and returns Unit.
     */
    @Override
    public final Object invoke(Object obj) {
        VexFwkMetadataNative vexFwkMetadataNative = (VexFwkMetadataNative) obj;
        vexFwkMetadataNative.set(VexFwkMetadataKey.PORTRAIT_BOKEH_EFFECT.INSTANCE, this.params);
        return Unit.INSTANCE;
    }
}
