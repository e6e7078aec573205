/*
 * Writes a color filter type and an enhancement mode into a metadata object, to set up document
 * refinement. Both values are captured at construction and applied when invoke receives a
 * VexFwkMetadataNative.
 */
package com.samsung.android.vexfwk.sdk.docscan;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import com.samsung.android.vexfwk.docscan.VexFwkDocRefineModes;
import com.samsung.android.vexfwk.metadata.VexFwkMetadataKey;
import com.samsung.android.vexfwk.metadata.VexFwkMetadataNative;

public final class DocumentRefineSettings extends Lambda implements Function1 {
    public final VexFwkDocRefineModes.Companion.ColorFilterType colorFilterType;
    public final VexFwkDocRefineModes.Companion.EnhancementMode enhancementMode;

    public DocumentRefineSettings(VexFwkDocRefineModes.Companion.ColorFilterType colorFilterType, VexFwkDocRefineModes.Companion.EnhancementMode enhancementMode) {
        super(1);
        this.colorFilterType = colorFilterType;
        this.enhancementMode = enhancementMode;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a VexFwkMetadataNative or the cast throws.
        VexFwkMetadataNative vexFwkMetadataNative = (VexFwkMetadataNative) obj;
        // Each mode is stored as its numeric getValue(), not as the enum-like object, so the two
        // keys hold plain values.
        vexFwkMetadataNative.set(VexFwkMetadataKey.DOCUMENT_REFINE_COLOR_FILTER_TYPE.INSTANCE, this.colorFilterType.getValue());
        vexFwkMetadataNative.set(VexFwkMetadataKey.DOCUMENT_REFINE_ENHANCE.INSTANCE, this.enhancementMode.getValue());
        return Unit.INSTANCE;
    }
}
