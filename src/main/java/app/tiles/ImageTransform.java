package app.tiles;

import android.graphics.PointF;

import app.assistant.adapter.ViewEventListener;

/**
 * Transformation state for an image view: view size, points and animation parameters.
 */
public final class ImageTransform {
    public int mode = 2;
    public int state = 1;
    public PointF focusPoint;
    /**
     * View size is fixed at construction. Points, timing and animator fields are assigned by
     * callers and start as null, zero or false.
     */
    public final float viewWidth;
    public final float viewHeight;
    public long startTime;
    public boolean animating = false;
    public ViewEventListener scaleAnimator;
    public PointF startPoint;
    public PointF endPoint;

    /**
     * Creates transformation with view dimensions.
     *
     * @param width view width
     * @param height view height
     */
    public ImageTransform(float width, float height) {
        this.viewWidth = width;
        this.viewHeight = height;
    }
}
