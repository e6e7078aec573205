package app.ui.touch;

import android.view.MotionEvent;

import app.touch.TouchEventListener;
import app.viewer2.ContentSizeHolder;
import app.zoom.ZoomController;

/**
 * The touch handler of a viewer page's content frame (kind 18, target the page's
 * ContentSizeHolder): touches drive the page's zoom gestures (pinch, double tap, pan, fling, tap).
 */
public final class TouchInterceptListener implements TouchEventListener {
    public final int kind;
    public final Object target;

    public TouchInterceptListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onTouchEvent(MotionEvent motionEvent) {
        if (!(target instanceof ContentSizeHolder)) {
            return;
        }
        ZoomController zoomController = ((ContentSizeHolder) target).zoomController;
        if (zoomController != null) {
            zoomController.gestureDetector.onTouchEvent(motionEvent);
        }
    }
}
