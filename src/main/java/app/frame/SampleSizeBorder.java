/*
 * In sample mode, this renderer replaces the inherited logo size with a fixed value per font size,
 * and it rescales the inherited preview-height scaling by the preview height over 195. Outside
 * sample mode both defer to the parent, and the renderer always reports itself as a preview.
 */
package app.frame;

import watermark.model.WatermarkInfo;
import watermark.model.WatermarkProperties;

import kotlin.jvm.internal.Intrinsics;

import core.NoBranchMatchedException;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Size;

public final class SampleSizeBorder extends WatermarkRenderer {
    public final boolean sampleMode;

    public final boolean flag;

    public SampleSizeBorder(Context context, Size size, Bitmap bitmap, WatermarkInfo watermarkInfo, WatermarkProperties watermarkProperties, boolean sampleMode) {
        super(context, size, bitmap, watermarkInfo, watermarkProperties);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(watermarkInfo, "info");
        Intrinsics.checkNotNullParameter(watermarkProperties, "properties");
        this.sampleMode = sampleMode;
        this.flag = true;
    }

    @Override
    public final float computeLogoSize() {
        // Small through ExtraLarge map to 20, 50, 80, 120 and 150; any other value throws
        // NoBranchMatchedException.
        if (this.sampleMode) {
            switch (this.info.style.fontSize) {
                case Small:
                    return 20.0f;
                case Medium:
                    return 50.0f;
                case Normal:
                    return 80.0f;
                case Large:
                    return 120.0f;
                case ExtraLarge:
                    return 150.0f;
                default:
                    throw new NoBranchMatchedException(0);
            }
        }
        return super.computeLogoSize();
    }


    @Override
    public final float scaleToPreviewHeight(float base) {
        if (this.sampleMode) {
            // The multiplication comes before the division, in float: a parent result of 10 with a
            // preview height of 390 gives 10*390/195 = 20.
            return (super.scaleToPreviewHeight(base) * this.previewSize.getHeight()) / 195;
        }
        return super.scaleToPreviewHeight(base);
    }

    @Override
    public final boolean isPreview() {
        // flag is final and set to true in the constructor, so this returns true for every
        // instance.
        return this.flag;
    }
}
