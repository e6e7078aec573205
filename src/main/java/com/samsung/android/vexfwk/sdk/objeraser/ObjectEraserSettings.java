/*
 * Writes an input path, an output path and a media scan flag into a metadata object when invoked,
 * for an object eraser run on a file.
 */
package com.samsung.android.vexfwk.sdk.objeraser;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import com.samsung.android.vexfwk.metadata.VexFwkMetadataKey;
import com.samsung.android.vexfwk.metadata.VexFwkMetadataNative;

public final class ObjectEraserSettings extends Lambda implements Function1 {
    public final String inputPath;
    public final String outputPath;
    public final int mediaScan;

    /**
     * mediaScan comes first here, as i10, ahead of the two paths str and str2.
     */
    public ObjectEraserSettings(int i10, String str, String str2) {
        super(1);
        this.inputPath = str;
        this.outputPath = str2;
        this.mediaScan = i10;
    }

    @Override
    public final Object invoke(Object obj) {
        // All three keys are written on each call, in the order input, output, media scan.
        VexFwkMetadataNative vexFwkMetadataNative = (VexFwkMetadataNative) obj;
        vexFwkMetadataNative.set(VexFwkMetadataKey.INPUT_PATH.INSTANCE, this.inputPath);
        vexFwkMetadataNative.set(VexFwkMetadataKey.OUTPUT_PATH.INSTANCE, this.outputPath);
        vexFwkMetadataNative.set(VexFwkMetadataKey.MEDIA_SCAN.INSTANCE, this.mediaScan);
        return Unit.INSTANCE;
    }
}
