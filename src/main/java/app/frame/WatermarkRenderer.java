/*
 * Paints a watermark, made of a text label, a logo or both, over a base bitmap, or over a blank
 * canvas when no base is given. render picks the alpha and calls renderWithAlpha. That method
 * copies the base into a new result bitmap, builds the label and the scaled logo, and joins them
 * side by side into one tile. It then either tiles that tile across a rotated layer or places it
 * once near an edge. Every size comes from the preview height: text line height and logo width are
 * the style's fontSize value times that height, and margins and spacings are fractions of it.
 */
package app.frame;

import app.common.InternalException;

import app.ui.util.AnchorType;

import kotlin.jvm.internal.Intrinsics;

import watermark.model.WatermarkInfo;
import watermark.model.WatermarkLogo;
import watermark.model.WatermarkProperties;
import watermark.model.WatermarkStyle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Gainmap;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Size;

public class WatermarkRenderer {
    public final Context context;
    /**
     * Base bitmap drawn under the watermark. It may be null, in which case renderWithAlpha draws
     * onto a blank canvas instead.
     */
    public final Bitmap logo;
    public final WatermarkInfo info;
    public final WatermarkProperties properties;
    /**
     * The base bitmap's dimensions when a base is given, otherwise the caller's size. Every size
     * in renderWithAlpha is measured against this value through getPreviewSize.
     */
    public final Size previewSize;
    /**
     * The fontSize value, read as a fraction of the preview height. The label's target line height
     * is this value times that height.
     */
    public final float scale;

    public WatermarkRenderer(Context context, Size size, Bitmap bitmap, WatermarkInfo watermarkInfo, WatermarkProperties watermarkProperties) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(watermarkInfo, "info");
        Intrinsics.checkNotNullParameter(watermarkProperties, "properties");
        this.context = context;
        this.logo = bitmap;
        this.info = watermarkInfo;
        this.properties = watermarkProperties;
        this.previewSize = bitmap != null ? new Size(bitmap.getWidth(), bitmap.getHeight()) : size;
        this.scale = (float) watermarkInfo.style.fontSize.getValue();
    }

    /**
     * Rotates about the centre with filtering, and createBitmap enlarges the output to hold the
     * rotated bounds. The input is recycled whenever a different bitmap comes back, so callers
     * must use only the returned one.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int i) {
        Matrix matrix = new Matrix();
        matrix.setRotate(i, bitmap.getWidth() / 2.0f, bitmap.getHeight() / 2.0f);
        Bitmap createBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(...)");
        if (!Intrinsics.areEqual(bitmap, createBitmap)) {
            bitmap.recycle();
        }
        return createBitmap;
    }

    public static Bitmap renderText$default(WatermarkRenderer watermarkRenderer, String str, int i, float f, int i2, Typeface typeface, boolean z, int i3) {
        watermarkRenderer.info.style.font.getResId();
        // Bit 64 of i3 forces horizontal output whatever z says.
        if ((i3 & 64) != 0) {
            z = false;
        }
        Intrinsics.checkNotNullParameter(str, "text");
        TextPaint textPaint = new TextPaint();
        textPaint.setColor(watermarkRenderer.context.getColor(i));
        textPaint.setTypeface(typeface);
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setStrokeWidth(5.0f);
        // Target line height in pixels is i2 times f; for example, 40 times 1.5 gives 60.
        float f2 = i2 * f;
        float f3 = 300.0f;
        float f4 = 1.0f;
        // binary search for a text size whose line height fits the target height
        while (f3 - f4 > 0.5f) {
            float f6 = (f3 + f4) / 2;
            textPaint.setTextSize(f6);
            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            if (fontMetrics.descent - fontMetrics.ascent >= f2) {
                f3 = f6;
            } else {
                f4 = f6;
            }
        }
        // Measures at whatever size the last loop step left on the paint. That size can sit just
        // above or just below the target height.
        float measureText = textPaint.measureText(str);
        Paint.FontMetrics fontMetrics2 = textPaint.getFontMetrics();
        float f7 = fontMetrics2.descent - fontMetrics2.ascent;
        // Horizontal case: the bitmap is text width by line height, and drawing at y = -ascent
        // places the baseline so the tallest glyphs touch the top edge.
        if (!z) {
            Bitmap createBitmap = Bitmap.createBitmap((int) measureText, (int) f7, Bitmap.Config.ARGB_8888);
            new Canvas(createBitmap).drawText(str, 0.0f, -fontMetrics2.ascent, textPaint);
            return createBitmap;
        }
        // Vertical case: the dimensions are swapped and the canvas is rotated by -90 degrees, so
        // the text reads bottom to top. x = -height starts the text at the bottom edge, and y =
        // text size sets its offset across the narrow width.
        Bitmap createBitmap2 = Bitmap.createBitmap((int) f7, (int) measureText, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap2);
        canvas.save();
        canvas.rotate(-90.0f, 0.0f, 0.0f);
        canvas.drawText(str, -canvas.getHeight(), textPaint.getTextSize(), textPaint);
        canvas.restore();
        return createBitmap2;
    }

    public final Bitmap render() {
        WatermarkInfo watermarkInfo = this.info;
        // With neither label nor logo enabled there is nothing to draw, and null is returned
        // rather than the base.
        if (!watermarkInfo.name.enabled && !watermarkInfo.logo.enabled) {
            return null;
        }
        // Non-preview alpha counts transparency in fifths of 255 with integer division; for
        // example, 3 gives 765 / 5 = 153. Previews are drawn opaque.
        return renderWithAlpha(!isPreview() ? watermarkInfo.style.transparency * 255 / 5 : 255);
    }

    public Bitmap renderWithAlpha(int i) {
        Bitmap bitmap = this.logo;
        if (bitmap == null) {
            // Without a base, a blank canvas takes its place, sized from previewSize, or from the
            // display where a dimension is non-positive.
            bitmap = createCanvasBitmap(getPreviewSize());
        }
        // The gainmap is captured first because the result is a new bitmap without one. Both
        // return paths attach it again.
        Gainmap gainmap = Build.VERSION.SDK_INT >= 34 ? bitmap.getGainmap() : null;
        Paint paint = new Paint();
        paint.setAlpha(i);
        Bitmap result = createCanvasBitmap(getPreviewSize());
        Canvas canvas = new Canvas(result);
        // The base is drawn with no paint and stays opaque. The alpha paint applies only when the
        // watermark layer is drawn.
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, (Paint) null);
        WatermarkInfo watermarkInfo = this.info;
        Bitmap bitmap2 = null;
        if (watermarkInfo.name.enabled) {
            TextPaint textPaint = new TextPaint();
            WatermarkStyle watermarkStyle = watermarkInfo.style;
            textPaint.setColor(this.context.getColor(watermarkStyle.color.getResId()));
            Number value = watermarkStyle.font.getResId();
            if (value != null) {
                textPaint.setTypeface(AnchorType.loadFont(this.context, value.intValue()));
            }
            textPaint.setAntiAlias(true);
            textPaint.setTextAlign(Paint.Align.LEFT);
            textPaint.setStrokeWidth(5.0f);
            float f = this.scale;
            float f2 = 1.0f;
            // Target line height is scale times the preview height; for example, 0.05 on a
            // 2000-pixel-high image gives 100.
            float scaleToPreviewHeight = scaleToPreviewHeight(f);
            float f4 = 300.0f;
            float f5 = 1.0f;
            // binary search for the largest text size whose line height stays below the target height
            while (f4 - f5 > 0.5f) {
                float f6 = (f4 + f5) / 2;
                textPaint.setTextSize(f6);
                Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
                if (fontMetrics.descent - fontMetrics.ascent >= scaleToPreviewHeight) {
                    f4 = f6;
                    f5 = f2;
                } else {
                    f5 = f6;
                    f2 = f5;
                }
            }
            // The upper bound is applied. It is the smallest tried size whose line height reaches
            // the target, or 300 if none does, so the label can end up to 0.5 size units larger
            // than the target requires.
            float f7 = f4;
            textPaint.setTextSize(f7);
            String str = watermarkInfo.name.name;
            // A null name falls back to the brand name. The trailing space added next leaves a gap
            // after the text, and that gap is counted in the measured width.
            if (str == null) {
                str = WatermarkInfo.getBrandName();
            }
            String label = str.concat(" ");
            float measureText = textPaint.measureText(label);
            Paint.FontMetrics fontMetrics2 = textPaint.getFontMetrics();
            float f8 = fontMetrics2.descent - fontMetrics2.ascent;
            Bitmap.Config config = Bitmap.Config.ARGB_8888;
            Intrinsics.checkNotNullParameter(config, "config");
            // Sized to the measured width and line height, truncated to whole pixels; the baseline
            // sits at -ascent.
            Bitmap createBitmap = Bitmap.createBitmap((int) measureText, (int) f8, config, true);
            Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(...)");
            Canvas canvas2 = new Canvas(createBitmap);
            canvas2.drawText(label, 0.0f, -fontMetrics2.ascent, textPaint);
            bitmap2 = createBitmap;
        }
        WatermarkLogo watermarkLogo = watermarkInfo.logo;
        Bitmap bitmap3 = null;
        if (watermarkLogo.enabled) {
            // Target logo width in pixels, the same fraction of the preview height as the label's
            // line height.
            float computeLogoSize = computeLogoSize();
            Bitmap bitmap4 = watermarkLogo.bitmap;
            // A decoded file is stored back into the logo model, so later renders reuse it without
            // decoding again. A null or empty path, or a decode that returns null, leaves no logo.
            if (bitmap4 == null) {
                if (!TextUtils.isEmpty(watermarkLogo.path)) {
                    String str2 = watermarkLogo.path;
                    Intrinsics.checkNotNull(str2);
                    Bitmap decodeFile = BitmapFactory.decodeFile(str2, null);
                    watermarkLogo.bitmap = decodeFile;
                    bitmap4 = decodeFile;
                } else {
                    bitmap4 = null;
                }
            }
            if (bitmap4 != null) {
                // A uniform scale makes the width match the target and keeps the aspect ratio; for
                // example, 50 / 200 = 0.25 turns a 200x120 logo into 50x30.
                float width = computeLogoSize / bitmap4.getWidth();
                Matrix matrix = new Matrix();
                matrix.postScale(width, width);
                Bitmap createBitmap2 = Bitmap.createBitmap(bitmap4, 0, 0, bitmap4.getWidth(), bitmap4.getHeight(), matrix, true);
                Intrinsics.checkNotNullExpressionValue(createBitmap2, "createBitmap(...)");
                bitmap3 = createBitmap2;
            }
        }
        // Reached when the logo is enabled but could not be loaded and the name is disabled. The
        // base copy is returned with no watermark on it.
        if (bitmap2 == null && bitmap3 == null) {
            if (Build.VERSION.SDK_INT >= 34 && gainmap != null) {
                result.setGainmap(gainmap);
            }
            return result;
        }
        // A 10-pixel gap is added only when both pieces exist. Example: a 50x30 logo and a 200x40
        // label give a 260x40 tile, with the logo at (0, 5) and the label at (60, 0).
        int i2 = (bitmap2 == null || bitmap3 == null) ? 0 : 10;
        int width2 = (bitmap3 != null ? bitmap3.getWidth() : 0) + i2 + (bitmap2 != null ? bitmap2.getWidth() : 0);
        int max = Math.max(bitmap3 != null ? bitmap3.getHeight() : 0, bitmap2 != null ? bitmap2.getHeight() : 0);
        Intrinsics.checkNotNullParameter(Bitmap.Config.ARGB_8888, "config");
        Bitmap createBitmap3 = Bitmap.createBitmap(width2, max, Bitmap.Config.ARGB_8888, true);
        Intrinsics.checkNotNullExpressionValue(createBitmap3, "createBitmap(...)");
        Canvas canvas3 = new Canvas(createBitmap3);
        if (bitmap3 != null) {
            canvas3.drawBitmap(bitmap3, 0.0f, (float) (max - bitmap3.getHeight()) / 2, (Paint) null);
        }
        if (bitmap2 != null) {
            canvas3.drawBitmap(bitmap2, (bitmap3 != null ? bitmap3.getWidth() : 0) + i2, (float) (max - bitmap2.getHeight()) / 2, (Paint) null);
        }
        // Both pieces are recycled once they are copied into the tile and must not be used after
        // this point.
        if (bitmap2 != null) {
            bitmap2.recycle();
        }
        if (bitmap3 != null) {
            bitmap3.recycle();
        }
        WatermarkProperties watermarkProperties = this.properties;
        if (watermarkProperties.repeat) {
            // A blank layer the size of the base is rotated before tiling, so its bounds grow to
            // cover the rotated area. rotateBitmap recycles the unrotated layer.
            Bitmap rotateBitmap = rotateBitmap(createCanvasBitmap(new Size(bitmap.getWidth(), bitmap.getHeight())), watermarkProperties.rotationDirection.getValue());
            Canvas canvas4 = new Canvas(rotateBitmap);
            float previewHeight = getPreviewSize().getHeight();
            // Spacings are fractions of the preview height. The tile pitch in each direction is
            // the tile size plus the spacing.
            float wordSpacing = watermarkProperties.wordSpacing.getValue() * previewHeight;
            float previewHeight2 = getPreviewSize().getHeight();
            float lineSpacing = watermarkProperties.lineSpacing.getValue() * previewHeight2;
            // Enough columns and rows to cover the rotated layer; for example, width 1200 with a
            // pitch of 260 + 40 = 300 gives 4 columns. The loops run from 0 to count - 1 and are
            // skipped when a count is zero.
            int columns = (int) Math.ceil(rotateBitmap.getWidth() / (createBitmap3.getWidth() + (double) wordSpacing));
            int rows = (int) Math.ceil(rotateBitmap.getHeight() / (createBitmap3.getHeight() + (double) lineSpacing));
            int i3 = columns - 1;
            if (i3 >= 0) {
                int i4 = 0;
                while (true) {
                    int i5 = rows - 1;
                    if (i5 >= 0) {
                        int i6 = 0;
                        while (true) {
                            // odd rows are shifted by half a tile
                            double x = (createBitmap3.getWidth() + (double) wordSpacing) * i4 + (i6 % 2 != 0 ? createBitmap3.getWidth() / 2 : 0);
                            canvas4.drawBitmap(createBitmap3, (float) x, (float) ((createBitmap3.getHeight() + (double) lineSpacing) * i6), (Paint) null);
                            if (i6 == i5) {
                                break;
                            }
                            i6++;
                        }
                    }
                    if (i4 == i3) {
                        break;
                    }
                    i4++;
                }
            }
            // The tiled layer is rotated again by the same value and centred over the base with
            // the alpha paint. It can be larger than the base; the offsets then go negative and
            // the overflow is cropped.
            Bitmap rotateBitmap2 = rotateBitmap(rotateBitmap, watermarkProperties.rotationDirection.getValue());
            canvas.drawBitmap(rotateBitmap2, (bitmap.getWidth() - rotateBitmap2.getWidth()) / 2, (bitmap.getHeight() - rotateBitmap2.getHeight()) / 2, paint);
        } else {
            // Single placement: the margin is 5.4% of the preview height and is used for both the
            // x and y offsets; for example, a height of 2000 gives 108.
            double height2 = getPreviewSize().getHeight() * 0.054d;
            double width5;
            // LEFT and RIGHT keep the margin from the side edge, while CENTER centres the tile and
            // ignores the margin. Any other constant throws InternalException.
            switch (watermarkProperties.alignment) {
                case LEFT:
                    width5 = height2;
                    break;
                case RIGHT:
                    width5 = (getPreviewSize().getWidth() - createBitmap3.getWidth()) - height2;
                    break;
                case CENTER:
                    width5 = (double) (getPreviewSize().getWidth() - createBitmap3.getWidth()) / 2;
                    break;
                default:
                    throw new InternalException(0);
            }
            // TOP keeps y at the margin. BOT puts the tile's bottom one margin above the lower
            // edge.
            switch (watermarkProperties.gravity) {
                case TOP:
                    break;
                case BOT:
                    height2 = (getPreviewSize().getHeight() - createBitmap3.getHeight()) - height2;
                    break;
                default:
                    throw new InternalException(0);
            }
            canvas.drawBitmap(createBitmap3, (float) width5, (float) height2, paint);
            createBitmap3.recycle();
        }
        // Copies the base's gainmap onto the result so its gain data is not lost in the new
        // bitmap.
        if (Build.VERSION.SDK_INT >= 34 && gainmap != null) {
            result.setGainmap(gainmap);
        }
        return result;
    }

    /**
     * Preview height times the fontSize value, the same product scaleToPreviewHeight gives for
     * scale.
     */
    public float computeLogoSize() {
        float height = getPreviewSize().getHeight();
        WatermarkInfo watermarkInfo = this.info;
        return height * (float) watermarkInfo.style.fontSize.getValue();
    }

    /**
     * A non-positive width or height is replaced by the display's pixel width or height, so a
     * Size(0, 0) request yields a screen-sized canvas.
     */
    public final Bitmap createCanvasBitmap(Size size) {
        Intrinsics.checkNotNullParameter(size, "previewSize");
        int width = size.getWidth();
        Context context = this.context;
        if (width <= 0) {
            Intrinsics.checkNotNullParameter(context, "context");
            width = context.getResources().getDisplayMetrics().widthPixels;
        } else {
            width = size.getWidth();
        }
        int height;
        if (size.getHeight() <= 0) {
            Intrinsics.checkNotNullParameter(context, "context");
            height = context.getResources().getDisplayMetrics().heightPixels;
        } else {
            height = size.getHeight();
        }
        Bitmap createBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(...)");
        return createBitmap;
    }

    public Size getPreviewSize() {
        return this.previewSize;
    }

    public float scaleToPreviewHeight(float f) {
        return f * getPreviewSize().getHeight();
    }

    /**
     * Only instances of FixedRatioInfoBorder count as previews, and that is what makes render draw
     * them opaque.
     */
    public boolean isPreview() {
        return this instanceof FixedRatioInfoBorder;
    }

    /** rotateBitmap with an angle in (fractional) degrees. */
    public static Bitmap rotateBitmap(Bitmap bitmap, float degrees) {
        Matrix matrix = new Matrix();
        matrix.setRotate(degrees, bitmap.getWidth() / 2.0f, bitmap.getHeight() / 2.0f);
        Bitmap createBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        if (!Intrinsics.areEqual(bitmap, createBitmap)) {
            bitmap.recycle();
        }
        return createBitmap;
    }

    /** Renders text into a tight bitmap (see renderText$default; flags bit 64 resets vertical). */
    public static Bitmap renderText(WatermarkRenderer watermarkRenderer, String text, int colorRes, float spacing, int height, Typeface typeface, boolean vertical, int flags) {
        return renderText$default(watermarkRenderer, text, colorRes, spacing, height, typeface, vertical, flags);
    }
}
