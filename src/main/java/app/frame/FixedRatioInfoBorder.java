/*
 * An info border whose preview size is fixed from the longest image side and the frame type's
 * border ratios, instead of following the image's own shape. The constructor computes that size
 * once, and getPreviewSize returns it to the shared rendering in InfoBorderPainter.
 */
package app.frame;

import watermark.model.WatermarkFrameInfo;
import watermark.model.WatermarkInfo;
import watermark.model.WatermarkProperties;
import watermark.model.WatermarkType;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.util.Size;

public final class FixedRatioInfoBorder extends InfoBorderPainter {
    public final Size fixedSize;

    public FixedRatioInfoBorder(Context context, Size size, Bitmap bitmap, WatermarkInfo watermarkInfo, WatermarkProperties watermarkProperties, boolean showSample) {
        super(context, size, bitmap, watermarkInfo, watermarkProperties, showSample);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(watermarkInfo, "info");
        Intrinsics.checkNotNullParameter(watermarkProperties, "properties");
        Size baseSize = this.size;
        Intrinsics.checkNotNullParameter(baseSize, "size");
        int width = baseSize.getWidth();
        int height = baseSize.getHeight();
        int max = Math.max(width, height);
        float maxSide = max;
        WatermarkFrameInfo frame = watermarkInfo.frame;
        Intrinsics.checkNotNullParameter(frame, "frame");
        WatermarkType type = frame.type;
        Intrinsics.checkNotNullParameter(type, "type");
        // Border ratios for the frame type
        RectF ratios;
        if (type == WatermarkType.TYPE_A) {
            ratios = new RectF(0.055f, 0.055f, 0.055f, 0.19f);
        } else {
            ratios = new RectF(0.114f, 0.138f, 0.114f, 0.241f);
        }
        // The height is maxSide / (1 + top + bottom - left - right), floored. For TYPE_A with a
        // 4000 px longest side the divisor is 1.135, giving 3524; other types use 1.151, giving
        // 3475.
        int fixedHeight = (int) (float) Math.floor(-1.0f / (ratios.left + ratios.right - ratios.top - ratios.bottom - 1.0f) * maxSide);
        this.fixedSize = new Size(max, fixedHeight);
    }

    @Override // app.frame.WatermarkRenderer
    public final Size getPreviewSize() {
        return this.fixedSize;
    }
}
