/*
 * Writes a mask frame timestamp, input and output paths and a media scan flag into a metadata
 * object when invoked, for a video object removal run.
 */
package com.samsung.android.vexfwk.sdk.objeraser;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import com.samsung.android.vexfwk.metadata.VexFwkMetadataKey;
import com.samsung.android.vexfwk.metadata.VexFwkMetadataNative;

public final class VideoObjectRemoverSettings extends Lambda implements Function1 {
    public final VexFwkVideoObjectRemover.ObjectMask objectMask;
    public final String inputPath;
    public final String outputPath;
    public final int mediaScan;

    /**
     * Unlike ObjectEraserSettings, the mask comes first and mediaScan last.
     */
    public VideoObjectRemoverSettings(VexFwkVideoObjectRemover.ObjectMask objectMask, String str, String str2, int i10) {
        super(1);
        this.objectMask = objectMask;
        this.inputPath = str;
        this.outputPath = str2;
        this.mediaScan = i10;
    }

    @Override
    public final Object invoke(Object obj) {
        VexFwkMetadataNative vexFwkMetadataNative = (VexFwkMetadataNative) obj;
        // The timestamp is read from the mask when invoke runs, not when this object is built, so
        // it reflects the mask's value at that moment.
        vexFwkMetadataNative.set(VexFwkMetadataKey.VIDEO_OBJECT_REMOVER_MASK_FRAME_TIMESTAMP_MS.INSTANCE, this.objectMask.getMaskFrameTimestampMs());
        vexFwkMetadataNative.set(VexFwkMetadataKey.INPUT_PATH.INSTANCE, this.inputPath);
        vexFwkMetadataNative.set(VexFwkMetadataKey.OUTPUT_PATH.INSTANCE, this.outputPath);
        vexFwkMetadataNative.set(VexFwkMetadataKey.MEDIA_SCAN.INSTANCE, this.mediaScan);
        return Unit.INSTANCE;
    }
}
