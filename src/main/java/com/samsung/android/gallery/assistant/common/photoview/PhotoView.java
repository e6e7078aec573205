package com.samsung.android.gallery.assistant.common.photoview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewParent;

import androidx.appcompat.widget.AppCompatImageView;

import app.tiles.ScaleState;
import app.ui.hilt.ScaleGestureHelper;

import media.MediaItem;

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
    }

    public final Attacher attacher = new Attacher();
    /** Pinch, tap and fling detection of the zoom. */
    public final ScaleGestureHelper touchHelper;
    /** The touch listener in use (createTouchListener), or null. */
    public View.OnTouchListener touchListener;
    /** The size state of the image shown (tiled viewer). */
    public ScaleState scaleState = ScaleState.NONE;
    /** The key of the image shown (its file path). */
    public String imageKey;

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
            this.baseMatrix.setRectToRect(source, target, Matrix.ScaleToFit.CENTER);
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
        } else {
            setImageMatrix(null);
        }
    }
}
