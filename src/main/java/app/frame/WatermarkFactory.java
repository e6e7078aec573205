/*
 * Picks and runs the painter that draws a watermark, and works out the frame margins a framed
 * watermark keeps around an image. getMarginRect gives the margins as fractions of the image's
 * shorter side, getScaledMargins floors them to pixels, and getFrameMargins returns zero when the
 * frame is off. createWatermark chooses one of four painters from the frame flag and the two
 * preview flags. The full-size path passes the source bitmap; the preview path passes no bitmap,
 * only a size.
 */
package app.frame;

import kotlin.jvm.internal.Intrinsics;

import app.util2.Logger;

import watermark.model.WatermarkInfo;
import watermark.model.WatermarkProperties;
import watermark.model.WatermarkType;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.util.Size;

public final class WatermarkFactory {
    public static final WatermarkFactory INSTANCE = new WatermarkFactory();

    /**
     * The values are left, top, right and bottom fractions of the shorter image side. TYPE_A gets
     * the narrower frame and every other type the wider one, and both have a deeper bottom edge.
     */
    public static RectF getMarginRect(WatermarkType watermarkType) {
        Intrinsics.checkNotNullParameter(watermarkType, "type");
        return watermarkType == WatermarkType.TYPE_A ? new RectF(0.055f, 0.055f, 0.055f, 0.19f) : new RectF(0.114f, 0.138f, 0.114f, 0.241f);
    }

    public static RectF getScaledMargins(Size size, WatermarkType watermarkType) {
        Intrinsics.checkNotNullParameter(size, "size");
        Intrinsics.checkNotNullParameter(watermarkType, "type");
        RectF marginRect = getMarginRect(watermarkType);
        // All four edges scale by the shorter side, so a portrait image and a landscape image of
        // the same dimensions get the same margins.
        int min = Math.min(size.getWidth(), size.getHeight());
        float floor = (float) Math.floor(marginRect.left * min);
        float floor2 = (float) Math.floor(marginRect.top * min);
        float floor3 = (float) Math.floor(marginRect.right * min);
        float floor4 = (float) Math.floor(marginRect.bottom * min);
        // keep the vertical margin sum even
        if ((floor2 + floor4) % 2 != 0.0f) {
            floor4 += 1;
        }
        return new RectF(floor, floor2, floor3, floor4);
    }

    public static RectF getFrameMargins(WatermarkInfo watermarkInfo, Size size) {
        if (watermarkInfo.frame.enabled) {
            return getScaledMargins(size, watermarkInfo.frame.type);
        }
        return new RectF(0.0f, 0.0f, 0.0f, 0.0f);
    }

    public static Bitmap applyWatermark(Context context, Bitmap bitmap, WatermarkInfo watermarkInfo, WatermarkProperties watermarkProperties) {
        // Renders at the bitmap's own dimensions with both preview flags false, so only the frame
        // flag chooses between InfoBorderPainter and WatermarkRenderer.
        return INSTANCE.createWatermark(context, bitmap, new Size(bitmap.getWidth(), bitmap.getHeight()), watermarkInfo, watermarkProperties, false, false);
    }

    /** Same as applyWatermark: the full-size watermarked copy of the bitmap (the save path). */
    public static Bitmap create(Context context, Bitmap bitmap, WatermarkInfo watermarkInfo, WatermarkProperties watermarkProperties) {
        return applyWatermark(context, bitmap, watermarkInfo, watermarkProperties);
    }

    public static Bitmap createForPreview$default(Context context, Size size, WatermarkInfo watermarkInfo, WatermarkProperties watermarkProperties, boolean z, int i) {
        WatermarkFactory watermarkFactory = INSTANCE;
        // bit 16 of the mask selects the default value of z
        boolean z1 = (i & 16) != 0 ? false : z;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(watermarkInfo, "info");
        Intrinsics.checkNotNullParameter(watermarkProperties, "properties");
        // No base bitmap is passed, so the painter receives only the size.
        return watermarkFactory.createWatermark(context, null, size, watermarkInfo, watermarkProperties, z1, false);
    }

    public final Bitmap createWatermark(Context context, Bitmap bitmap, Size size, WatermarkInfo watermarkInfo, WatermarkProperties watermarkProperties, boolean z, boolean z2) {
        Logger.log(this, "make watermark " + size + ", is preview=" + z);
        // The frame check comes first. A framed preview goes to FixedRatioInfoBorder unless z2 is
        // set, any other framed request goes to InfoBorderPainter, an unframed preview goes to
        // SampleSizeBorder, and everything else goes to WatermarkRenderer. InfoBorderPainter sees
        // z2 as true only when z is also true.
        if (watermarkInfo.frame.enabled && z && !z2) {
            return new FixedRatioInfoBorder(context, size, bitmap, watermarkInfo, watermarkProperties, z2).render();
        }
        if (watermarkInfo.frame.enabled) {
            return new InfoBorderPainter(context, size, bitmap, watermarkInfo, watermarkProperties, z2 && z).render();
        }
        if (z) {
            return new SampleSizeBorder(context, size, bitmap, watermarkInfo, watermarkProperties, z2).render();
        }
        return new WatermarkRenderer(context, size, bitmap, watermarkInfo, watermarkProperties).render();
    }

    /** The watermark alone (no base bitmap), sized from size (see createForPreview$default). */
    public static Bitmap createForPreview(Context context, Size size, WatermarkInfo watermarkInfo, WatermarkProperties watermarkProperties, boolean preview, int defaultsMask) {
        return createForPreview$default(context, size, watermarkInfo, watermarkProperties, preview, defaultsMask);
    }

    /** The frame margins of the info for an image of that size (none without a frame). */
    public static RectF getMarginsForInfo(WatermarkInfo watermarkInfo, Size size) {
        return getFrameMargins(watermarkInfo, size);
    }
}
