/*
 * Draws a photo frame: a solid border around the preview area, the logo at the preview's top-left,
 * and brand, camera-summary and label text placed in the border according to the frame type.
 * renderWithAlpha sizes the canvas from getPreviewSize plus scaled margins. It then picks the
 * texts by sample mode, subclass or real photo data, and lays them out. getSpacing and
 * createTypeface feed each renderText call, and FixedRatioInfoBorder changes the preview size and
 * gets fixed demo text.
 */
package app.frame;

import watermark.model.CameraInfo;
import watermark.model.WatermarkColor;
import watermark.model.WatermarkFrameInfo;
import watermark.model.WatermarkInfo;
import watermark.model.WatermarkProperties;
import watermark.model.WatermarkType;

import kotlin.jvm.internal.Intrinsics;
import com.samsung.android.gallery.assistant.R;
import app.util2.Logger;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Size;

public class InfoBorderPainter extends WatermarkRenderer {
    public final Size size;
    public final boolean showSample;

    public InfoBorderPainter(Context context, Size size, Bitmap bitmap, WatermarkInfo watermarkInfo, WatermarkProperties watermarkProperties, boolean showSample) {
        super(context, size, bitmap, watermarkInfo, watermarkProperties);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(watermarkInfo, "info");
        Intrinsics.checkNotNullParameter(watermarkProperties, "properties");
        this.size = size;
        this.showSample = showSample;
    }

    /**
     * The brand face loads a bundled font resource and needs Logger.appContext and its resources
     * to be non-null, or the Intrinsics checks throw; the other face is a weight-600, non-italic
     * variant of a named system family.
     */
    public static Typeface createTypeface(boolean forBrand) {
        Typeface typeface;
        if (forBrand) {
            Context context = Logger.appContext;
            Intrinsics.checkNotNull(context);
            Resources resources = context.getResources();
            Intrinsics.checkNotNull(resources);
            Typeface font = resources.getFont(R.font.mi_icons_v3);
            Intrinsics.checkNotNullExpressionValue(font, "getFont(...)");
            typeface = Typeface.create(font, 666, false);
        } else {
            Typeface baseTypeface = Typeface.create("one-ui-sans-gui", 0);
            Intrinsics.checkNotNullExpressionValue(baseTypeface, "create(...)");
            typeface = Typeface.create(baseTypeface, 600, false);
        }
        Intrinsics.checkNotNullExpressionValue(typeface, "create(...)");
        return typeface;
    }

    @Override
    public final Bitmap renderWithAlpha(int alpha) {
        InfoBorderPainter infoBorderPainter = this;
        Size previewSize = infoBorderPainter.getPreviewSize();
        WatermarkInfo watermarkInfo = infoBorderPainter.info;
        RectF scaledMargins = WatermarkFactory.getScaledMargins(previewSize, watermarkInfo.frame.type);
        // The canvas adds the left margin twice across and top plus bottom down; the right margin
        // is not added, so both sides use the left width. For example, a 1000x800 preview with
        // margins 50/40/50/120 gives 1100x960.
        Bitmap canvasBitmap = infoBorderPainter.createCanvasBitmap(new Size(previewSize.getWidth() + ((int) (scaledMargins.left * 2)), previewSize.getHeight() + ((int) (scaledMargins.top + scaledMargins.bottom))));
        Canvas canvas = new Canvas(canvasBitmap);
        Paint paint = new Paint();
        // White frames use the white border color resource, and every other frame color uses the
        // black one.
        paint.setColor(infoBorderPainter.context.getColor(watermarkInfo.frame.frameColor == WatermarkColor.White ? R.color.white_border : R.color.black_border));
        // Brand text is rendered on every call with the brand typeface and brand spacing; like
        // every text here, it is passed the bottom margin truncated to int.
        Bitmap brandBitmap = WatermarkRenderer.renderText(infoBorderPainter, WatermarkInfo.getBrandName(), watermarkInfo.getTextColorRes(false), infoBorderPainter.getSpacing(true), (int) scaledMargins.bottom, createTypeface(true), false, 68);
        boolean sample = infoBorderPainter.showSample;
        String label = "";
        String summary = "";
        // There are three text sources. Sample mode shows the localized preview label, when the
        // app context is available, plus a fixed demo camera summary. A fixed-ratio border outside
        // sample mode shows only that demo summary. Otherwise the photo's date-time and camera
        // summary are used, with null values becoming empty.
        if (sample) {
            Context context = Logger.appContext;
            Resources resources;
            String string = null;
            if (context != null && (resources = context.getResources()) != null) {
                string = resources.getString(R.string.preview);
            }
            if (string != null) {
                label = string;
            }
            summary = new CameraInfo("ISO 200", "23mm", "0.0ev", "F1.8", "1/60s").formatSummary();
        } else if (infoBorderPainter instanceof FixedRatioInfoBorder) {
            summary = new CameraInfo("ISO 200", "23mm", "0.0ev", "F1.8", "1/60s").formatSummary();
        } else {
            WatermarkFrameInfo watermarkFrameInfo = watermarkInfo.frame;
            String dateTime = watermarkFrameInfo.dateTime;
            label = dateTime == null ? "" : dateTime;
            CameraInfo cameraInfo = watermarkFrameInfo.cameraInfo;
            if (cameraInfo != null) {
                String formatSummary = cameraInfo.formatSummary();
                summary = formatSummary == null ? "" : formatSummary;
            }
        }
        // Empty texts give a null bitmap and are skipped in the layout below.
        Bitmap summaryBitmap = TextUtils.isEmpty(summary) ? null : WatermarkRenderer.renderText(infoBorderPainter, summary, watermarkInfo.getTextColorRes(false), infoBorderPainter.getSpacing(false), (int) scaledMargins.bottom, createTypeface(false), false, 68);
        // Outside TYPE_A the label gets true and 4 as its last two renderText arguments, instead
        // of false and 68.
        Bitmap labelBitmap = TextUtils.isEmpty(label) ? null : (watermarkInfo.frame.type != WatermarkType.TYPE_A ? WatermarkRenderer.renderText(infoBorderPainter, label, watermarkInfo.getTextColorRes(true), infoBorderPainter.getSpacing(false), (int) scaledMargins.bottom, createTypeface(false), true, 4) : WatermarkRenderer.renderText(infoBorderPainter, label, watermarkInfo.getTextColorRes(true), infoBorderPainter.getSpacing(false), (int) scaledMargins.bottom, createTypeface(false), false, 68));
        float left = scaledMargins.left;
        float right = scaledMargins.right;
        float top = scaledMargins.top;
        float bottom = scaledMargins.bottom;
        float factor = 2;
        // Four strips paint the border, each extending one pixel past its truncated margin, which
        // covers the fraction lost by the int cast.
        canvas.drawRect(new Rect(0, 0, ((int) left) + 1, canvasBitmap.getHeight()), paint);
        canvas.drawRect(new Rect(canvasBitmap.getWidth() - ((int) right) - 1, 0, canvasBitmap.getWidth(), canvasBitmap.getHeight()), paint);
        canvas.drawRect(new Rect(0, 0, canvasBitmap.getWidth(), ((int) top) + 1), paint);
        canvas.drawRect(new Rect(0, canvasBitmap.getHeight() - ((int) bottom) - 1, canvasBitmap.getWidth(), canvasBitmap.getHeight()), paint);
        Bitmap bitmap = infoBorderPainter.logo;
        if (bitmap != null) {
            // The logo is drawn unscaled at the preview area's top-left corner, just inside the
            // border.
            canvas.drawBitmap(bitmap, left, top, (Paint) null);
        }
        WatermarkType watermarkType = watermarkInfo.frame.type;
        // TYPE_A puts the brand left-aligned and the summary right-aligned on one line, a third of
        // the top margin below the preview. The label shares that line when there is no summary;
        // otherwise it sits lower, at twice the top margin. For example, with top 40 and preview
        // height 800, the first line is at y 853.3 and the label at y 880.
        if (watermarkType == WatermarkType.TYPE_A) {
            canvas.drawBitmap(brandBitmap, left, (top / 3.0f) + top + infoBorderPainter.getPreviewSize().getHeight(), (Paint) null);
            if (summaryBitmap != null) {
                canvas.drawBitmap(summaryBitmap, (canvasBitmap.getWidth() - summaryBitmap.getWidth()) - right, (top / 3.0f) + top + infoBorderPainter.getPreviewSize().getHeight(), (Paint) null);
            }
            if (labelBitmap != null) {
                if (summaryBitmap == null) {
                    canvas.drawBitmap(labelBitmap, (canvasBitmap.getWidth() - labelBitmap.getWidth()) - right, (top / 3.0f) + top + infoBorderPainter.getPreviewSize().getHeight(), (Paint) null);
                } else {
                    canvas.drawBitmap(labelBitmap, (canvasBitmap.getWidth() - labelBitmap.getWidth()) - right, (factor * top) + infoBorderPainter.getPreviewSize().getHeight(), (Paint) null);
                }
            }
        } else if (watermarkType == WatermarkType.TYPE_B) {
            // The brand and summary are centered under the preview using int halving of the
            // widths; the summary sits 0.12 of the top margin below the preview and the brand
            // 0.65. The label's right edge ends 2 px short of the preview's left edge, and its y
            // is its own width plus 1.28 top margins.
            canvas.drawBitmap(brandBitmap, (infoBorderPainter.getPreviewSize().getWidth() / 2) + left - (brandBitmap.getWidth() / 2), (top * 0.65f) + top + infoBorderPainter.getPreviewSize().getHeight(), (Paint) null);
            if (summaryBitmap != null) {
                canvas.drawBitmap(summaryBitmap, (infoBorderPainter.getPreviewSize().getWidth() / 2) + left - (summaryBitmap.getWidth() / 2), (top * 0.12f) + top + infoBorderPainter.getPreviewSize().getHeight(), (Paint) null);
            }
            if (labelBitmap != null) {
                canvas.drawBitmap(labelBitmap, (left - labelBitmap.getWidth()) - factor, labelBitmap.getWidth() + (top * 1.28f), (Paint) null);
            }
        }
        // Frame types other than TYPE_A and TYPE_B get only the border and logo.
        return canvasBitmap;
    }

    /**
     * In sample mode the spacing is 0.33 for the brand and 0.21 for other text, whatever the type.
     * Outside sample mode TYPE_A uses 0.27 and 0.2, and other types use 0.18 and 0.12.
     */
    public final float getSpacing(boolean forBrand) {
        WatermarkType watermarkType = this.info.frame.type;
        WatermarkType typeA = WatermarkType.TYPE_A;
        float previewSpacing = 0.21f;
        boolean sample = this.showSample;
        if (watermarkType == typeA) {
            if (sample) {
                if (forBrand) {
                    return 0.33f;
                }
                return previewSpacing;
            } else if (forBrand) {
                return 0.27f;
            } else {
                return 0.2f;
            }
        } else if (sample) {
            if (forBrand) {
                return 0.33f;
            }
            return previewSpacing;
        } else if (forBrand) {
            return 0.18f;
        } else {
            return 0.12f;
        }
    }
}
