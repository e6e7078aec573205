/*
 * Draws part of a preview bitmap so it lines up with the tiled image, overriding PhotoView's
 * drawCompareBitmap. It builds the shared transform matrix from the tile decoder's scale and
 * offset, the image orientation and the view's alignment. It then crops previewScale of the
 * preview from the matching edge.
 */
package com.samsung.android.gallery.assistant.common.compare;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;

import app.bitmap.BitmapUtils;

import com.samsung.android.gallery.assistant.common.photoview.PhotoView;

public class CompareImageView extends PhotoView {
    /**
     * Fraction of the preview kept on each draw, along its width or height; 1 keeps the whole
     * bitmap.
     */
    public float previewScale = 1f;

    public CompareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void drawCompareBitmap(Canvas canvas, Bitmap previewBitmap) {
        float scale = previewScale;
        float sx, sy;
        // A region decoder with no preview loaded yet first stretches the preview to the full
        // image size: a 4000-pixel-wide image, a 400-pixel preview and scale 0.25 give sx = 10 ×
        // 0.25 = 2.5.
        if (tileView.regionDecoder != null && !tileView.isPreviewLoaded()) {
            sx = (float) tileView.imageInfo.getWidth(false) / previewBitmap.getWidth() * tileDecoder.scale;
            sy = (float) tileView.imageInfo.getHeight(false) / previewBitmap.getHeight() * tileDecoder.scale;
        } else {
            sx = tileDecoder.scale;
            sy = sx;
        }
        // The matrix belongs to the shared transform, so the reset clears whatever an earlier draw
        // left in it.
        transform.matrix.reset();
        Matrix matrix = transform.matrix;
        matrix.postScale(sx, sy);
        matrix.postRotate(tileView.imageInfo.orientation);
        matrix.postTranslate(tileDecoder.getOffsetX(), tileDecoder.getOffsetY());
        if (tileView.isRightAligned()) {
            matrix.postTranslate(tileDecoder.scale * tileView.imageInfo.getWidth(false) * scale, tileDecoder.scale * tileView.imageInfo.getHeight(false));
        } else if (tileView.isBottomAligned()) {
            matrix.postTranslate(tileDecoder.scale * tileView.imageInfo.getHeight(false) * scale, 0);
        } else {
            if (tileView.imageInfo.orientation == 270) {
                matrix.postTranslate(0, tileDecoder.scale * tileView.imageInfo.getWidth(false));
            }
        }
        // Example: a 400×300 preview with previewScale 0.5 gives wNew 200 and hNew 150. With
        // previewScale 0.001 both round to 0, so the else branch runs.
        if ((int)(previewBitmap.getWidth() * previewScale) > 0 && (int)(previewBitmap.getHeight() * previewScale) > 0) {
            int before = previewBitmap.getWidth();
            int oHeight = previewBitmap.getHeight();
            int wNew = (int)(previewBitmap.getWidth() * previewScale) ;
            int hNew = (int)(previewBitmap.getHeight() * previewScale);
            Bitmap previewBitmap2;
            // The crop keeps the edge that matches the alignment: bottom rows, right columns,
            // otherwise top rows for 270 degrees or left columns.
            if (tileView.isBottomAligned()) {
                previewBitmap2 = BitmapUtils.crop(previewBitmap, 0, oHeight - hNew, before, hNew);
            } else if (tileView.isRightAligned()) {
                previewBitmap2 = BitmapUtils.crop(previewBitmap, before - wNew, 0, wNew, oHeight);
            } else {
                if (tileView.imageInfo.orientation == 270) {
                    previewBitmap2 =  BitmapUtils.crop(previewBitmap, 0, 0, before, hNew);
                } else {
                    previewBitmap2 =  BitmapUtils.crop(previewBitmap, 0, 0, wNew, oHeight);
                }
            }
            canvas.drawBitmap(previewBitmap2, matrix, transform.paint);
        } else {
            // When the scaled size rounds to zero, a new bitmap of the preview's full size is
            // drawn through the same matrix instead.
            Bitmap blackBg = Bitmap.createBitmap(previewBitmap.getWidth(), previewBitmap.getHeight(), Bitmap.Config.ARGB_8888, true);
            canvas.drawBitmap(blackBg, matrix, transform.paint);
        }
    }
}
