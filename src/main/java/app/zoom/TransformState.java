package app.zoom;

import android.graphics.RectF;

/**
 * The state of a pinch zoom: the bounds the view is kept in, the accumulated scale, the scale and
 * geometry at gesture start (minScale, startX/Y, startWidth/Height), the focus point fixed at
 * gesture start, and whether the zoom is locked in.
 */
public final class TransformState {
    public final RectF bounds = new RectF();
    /** The same rectangle as bounds. */
    public final RectF rect = bounds;
    public float scale = 1.0f;
    public float minScale = 1.0f;
    public boolean zoomLocked;
    public float startX;
    public float startY;
    public float startWidth;
    public float startHeight;
    public boolean useFixedFocusX;
    public boolean useFixedFocusY;
    public float fixedFocusX;
    public float fixedFocusY;
}
