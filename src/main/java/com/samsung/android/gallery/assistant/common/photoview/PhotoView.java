package com.samsung.android.gallery.assistant.common.photoview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewParent;

import androidx.appcompat.widget.AppCompatImageView;

import app.tiles.ParentTouchListener;
import app.tiles.ScaleState;
import app.tiles.TileDecoder;
import app.tiles.TileImageView;
import app.ui.hilt.ScaleGestureHelper;

import media.MediaItem;

import tiles.MotionControl;

/**
 * An image view that shows a bitmap fitted into it and, through its touch listener
 * (createTouchListener), zooms it: pinch to scale (1x to 4x), drag to pan a zoomed image,
 * double tap to zoom in or back out, single tap to click. While the image is zoomed or pinched, the
 * parent (a pager or list) is kept from taking the gesture. Zooming is on while attacher.enabled.
 *
 * scaleState / imageKey / refreshLayout serve the tiled viewer: the size state of the image shown
 * and a relayout when that size changed.
 */
public class PhotoView extends AppCompatImageView {
    public static final float MIN_SCALE = 1.0f;
    public static final float MID_SCALE = 2.0f;
    public static final float MAX_SCALE = 4.0f;

    /** The zoom switch. */
    public static final class Attacher {
        public boolean enabled = true;
        /** The bitmap set next is already turned (a rotate preview); the view keeps it as it is. */
        public boolean rotated;
    }

    public final Attacher attacher = new Attacher();
    /** The same zoom switch (the name the compare screens use). */
    public final Attacher zoomController = attacher;
    /** Pinch, tap and fling detection of the zoom. */
    public final ScaleGestureHelper touchHelper;
    /** The touch listener in use (createTouchListener), or null. */
    public View.OnTouchListener touchListener;
    /** The size state of the image shown (tiled viewer). */
    public ScaleState scaleState = ScaleState.NONE;
    /** The key of the image shown (its file path). */
    public String imageKey;

    /** Whether touches drive the zoom (with attacher.enabled); the compare list turns it on per bind. */
    public static final class GestureHandler {
        public boolean active = true;
    }

    public final GestureHandler gestureHandler = new GestureHandler();
    /** The listener that keeps the parent from taking a zoom gesture (createParentTouchListener), or null. */
    public ParentTouchListener parentTouchListener;
    /** Zoom sharing with the other compared images. */
    private final MotionControl motionControl = new MotionControl();

    /**
     * The tiled source of a large image: once its preview (the whole image decoded at a sample
     * size) is loaded, the view draws that preview (drawCompareBitmap) instead of its drawable.
     */
    public final TileImageView tileView = new TileImageView("PhotoView");
    /** The display scale and offset of the image (view px per image px), kept with the zoom. */
    public final TileDecoder tileDecoder = new TileDecoder();

    /** The matrix and paint the preview is drawn with. */
    public static final class Transform {
        public final Matrix matrix = new Matrix();
        public final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    }

    public final Transform transform = new Transform();
    /** Fit the image as centre-crop (filling the view) instead of fitting it inside. */
    private boolean centerCrop;

    private final Matrix baseMatrix = new Matrix();
    private final Matrix zoomMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final RectF displayRect = new RectF();

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        super.setScaleType(ScaleType.MATRIX);
        this.touchHelper = new ScaleGestureHelper(context, new ZoomListener());
    }

    // ---- content ----

    public void showBitmap(Bitmap bitmap) {
        setImageBitmap(bitmap);
    }

    /** Shows the item's loaded bitmap; the item's path becomes the image key. */
    public void showBitmap(Bitmap bitmap, MediaItem item) {
        if (item != null) {
            this.imageKey = item.filePath;
        }
        setImageBitmap(bitmap);
    }

    /** Shows the item's bitmap (showBitmap). */
    public void setImage(Bitmap bitmap, MediaItem item) {
        showBitmap(bitmap, item);
    }

    /** Shows the item's loaded bitmap (showBitmap). */
    public void setBitmap(Bitmap bitmap, MediaItem item) {
        showBitmap(bitmap, item);
    }

    /** Back to the fitted, unzoomed image (resetZoom). */
    public void reset() {
        resetZoom();
    }

    /** Fits the image as centre-crop (true) or inside the view (false), also after later layouts. */
    public void setAndKeepCenterCrop(boolean centerCrop) {
        if (this.centerCrop != centerCrop) {
            this.centerCrop = centerCrop;
            updateBaseMatrix();
        }
    }

    public MotionControl getMotionControl() {
        return this.motionControl;
    }

    /** A long press performs a long click, which this listener gets. */
    public void setOnLongPressListener(View.OnLongClickListener listener) {
        setOnLongClickListener(listener);
    }

    /** A listener for this view that keeps the parent from taking zoom gestures (see ParentTouchListener). */
    public ParentTouchListener createParentTouchListener(ViewParent parent) {
        return new ParentTouchListener(parent);
    }

    /**
     * Touches that reach the view itself (no touch listener took them) zoom it while zooming and
     * the gesture handler are on.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!this.attacher.enabled || !this.gestureHandler.active || getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        this.touchHelper.onTouchEvent(event);
        ParentTouchListener parentListener = this.parentTouchListener;
        if (parentListener != null) {
            parentListener.zoomed = isZoomed();
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Bitmap preview = this.tileView.decodedBitmap;
        if (preview != null && this.tileView.isPreviewLoaded()) {
            drawCompareBitmap(canvas, preview);
        } else {
            super.onDraw(canvas);
        }
    }

    /** Draws the tiled image's preview at the current scale and offset (subclasses crop it). */
    public void drawCompareBitmap(Canvas canvas, Bitmap previewBitmap) {
        Matrix matrix = this.transform.matrix;
        matrix.reset();
        matrix.postScale(this.tileDecoder.scale, this.tileDecoder.scale);
        matrix.postTranslate(this.tileDecoder.getOffsetX(), this.tileDecoder.getOffsetY());
        canvas.drawBitmap(previewBitmap, matrix, this.transform.paint);
    }

    /** Drops the image and the zoom. */
    public void clear() {
        setImageDrawable(null);
        this.imageKey = null;
        this.scaleState = ScaleState.NONE;
        resetZoom();
    }

    /** Back to the fitted, unzoomed image. */
    public void resetZoom() {
        this.zoomMatrix.reset();
        applyMatrix();
    }

    /** Fits the image again and lays the view out again (the image size changed). */
    public void refreshLayout() {
        updateBaseMatrix();
        requestLayout();
        invalidate();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        updateBaseMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateBaseMatrix();
    }

    /** The current zoom factor, 1 when fitted. */
    public float getScale() {
        float[] values = new float[9];
        this.zoomMatrix.getValues(values);
        return (float) Math.sqrt(values[Matrix.MSCALE_X] * values[Matrix.MSCALE_X] + values[Matrix.MSKEW_Y] * values[Matrix.MSKEW_Y]);
    }

    /** Turns pinch and double-tap zoom on or off. */
    public void setZoomEnabled(boolean enabled) {
        this.attacher.enabled = enabled;
    }

    public boolean isZoomed() {
        return getScale() > MIN_SCALE + 0.01f;
    }

    // ---- touch ----

    /**
     * A touch listener that zooms this view (while attacher.enabled) and keeps the parent from
     * intercepting while the image is zoomed or pinched. A single tap performs a click.
     */
    public View.OnTouchListener createTouchListener(ViewParent parent) {
        return (view, event) -> {
            if (!this.attacher.enabled || getDrawable() == null) {
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                return true;
            }
            this.touchHelper.onTouchEvent(event);
            if (parent != null) {
                int action = event.getActionMasked();
                if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN) {
                    parent.requestDisallowInterceptTouchEvent(isZoomed() || event.getPointerCount() > 1);
                } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    parent.requestDisallowInterceptTouchEvent(false);
                }
            }
            return true;
        };
    }

    private final class ZoomListener extends GestureDetector.SimpleOnGestureListener implements ScaleGestureDetector.OnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float factor = detector.getScaleFactor();
            if (Float.isNaN(factor) || Float.isInfinite(factor)) {
                return false;
            }
            float scale = getScale();
            float target = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale * factor));
            float applied = target / scale;
            zoomMatrix.postScale(applied, applied, detector.getFocusX(), detector.getFocusY());
            applyMatrix();
            return true;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            ViewParent parent = getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
        }

        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (!isZoomed()) {
                return false;
            }
            zoomMatrix.postTranslate(-distanceX, -distanceY);
            applyMatrix();
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            performLongClick();
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            return performClick();
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            float target = isZoomed() ? MIN_SCALE : MID_SCALE;
            float applied = target / getScale();
            zoomMatrix.postScale(applied, applied, e.getX(), e.getY());
            applyMatrix();
            return true;
        }
    }

    // ---- matrices ----

    private void updateBaseMatrix() {
        if (this.baseMatrix == null) {
            // Called from the ImageView constructor, before the fields exist.
            return;
        }
        Drawable drawable = getDrawable();
        this.baseMatrix.reset();
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        if (drawable != null && viewWidth > 0 && viewHeight > 0
                && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            RectF source = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            RectF target = new RectF(0, 0, viewWidth, viewHeight);
            if (this.centerCrop) {
                float scale = Math.max(target.width() / source.width(), target.height() / source.height());
                this.baseMatrix.setScale(scale, scale);
                this.baseMatrix.postTranslate((target.width() - source.width() * scale) / 2, (target.height() - source.height() * scale) / 2);
            } else {
                this.baseMatrix.setRectToRect(source, target, Matrix.ScaleToFit.CENTER);
            }
        }
        this.zoomMatrix.reset();
        applyMatrix();
    }

    /** Keeps a zoomed image covering the view where it can, then draws with base x zoom. */
    private void applyMatrix() {
        if (this.drawMatrix == null) {
            return;
        }
        Drawable drawable = getDrawable();
        if (drawable != null) {
            this.drawMatrix.set(this.baseMatrix);
            this.drawMatrix.postConcat(this.zoomMatrix);
            this.displayRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            this.drawMatrix.mapRect(this.displayRect);
            int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
            int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
            float dx = 0;
            float dy = 0;
            if (this.displayRect.width() <= viewWidth) {
                dx = (viewWidth - this.displayRect.width()) / 2 - this.displayRect.left;
            } else if (this.displayRect.left > 0) {
                dx = -this.displayRect.left;
            } else if (this.displayRect.right < viewWidth) {
                dx = viewWidth - this.displayRect.right;
            }
            if (this.displayRect.height() <= viewHeight) {
                dy = (viewHeight - this.displayRect.height()) / 2 - this.displayRect.top;
            } else if (this.displayRect.top > 0) {
                dy = -this.displayRect.top;
            } else if (this.displayRect.bottom < viewHeight) {
                dy = viewHeight - this.displayRect.bottom;
            }
            if (dx != 0 || dy != 0) {
                this.zoomMatrix.postTranslate(dx, dy);
                this.drawMatrix.set(this.baseMatrix);
                this.drawMatrix.postConcat(this.zoomMatrix);
            }
            setImageMatrix(this.drawMatrix);
            float[] values = new float[9];
            this.drawMatrix.getValues(values);
            this.tileDecoder.scale = values[Matrix.MSCALE_X];
            this.tileDecoder.offsetX = values[Matrix.MTRANS_X];
            this.tileDecoder.offsetY = values[Matrix.MTRANS_Y];
        } else {
            setImageMatrix(null);
        }
    }
}
