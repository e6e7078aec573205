/*
 * Writes frame size, upsample factor and rotation into a metadata object when invoked, for a frame
 * rate conversion run.
 */
package com.samsung.android.vexfwk.sdk.frcrunner;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import android.util.Size;

import com.samsung.android.vexfwk.metadata.VexFwkMetadataKey;
import com.samsung.android.vexfwk.metadata.VexFwkMetadataNative;

public final class FrcConfigSettings extends Lambda implements Function1 {
    public final int width;
    public final int height;
    public final int upsampleFactor;
    public final int rotationDegree;

    /**
     * Arguments map in order: i10 width, i11 height, i12 upsample factor, i13 rotation degree.
     */
    public FrcConfigSettings(int i10, int i11, int i12, int i13) {
        super(1);
        this.width = i10;
        this.height = i11;
        this.upsampleFactor = i12;
        this.rotationDegree = i13;
    }

    @Override
    public final Object invoke(Object obj) {
        VexFwkMetadataNative vexFwkMetadataNative = (VexFwkMetadataNative) obj;
        // Width and height are written together as one Size, so width 1920 and height 1080 become
        // Size(1920, 1080) under IMAGE_SIZE.
        vexFwkMetadataNative.set(VexFwkMetadataKey.IMAGE_SIZE.INSTANCE, new Size(this.width, this.height));
        vexFwkMetadataNative.set(VexFwkMetadataKey.UPSAMPLE_FACTOR.INSTANCE, this.upsampleFactor);
        vexFwkMetadataNative.set(VexFwkMetadataKey.ROTATION_DEGREE.INSTANCE, this.rotationDegree);
        return Unit.INSTANCE;
    }
}
