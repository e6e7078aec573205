package app.tiles;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

/**
 * Touch listener of a zoomable image inside a list or pager: while enabled and the image is touched
 * with two fingers (zoom) or is zoomed in, the parent is asked not to take the gesture.
 */
public class ParentTouchListener implements View.OnTouchListener {
    public final ViewParent parent;
    public boolean enabled;
    /** Set by the image while it is zoomed in past its fitted scale. */
    public boolean zoomed;

    public ParentTouchListener(ViewParent parent) {
        this.parent = parent;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (!this.enabled || this.parent == null) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_POINTER_DOWN || (action == MotionEvent.ACTION_DOWN && this.zoomed)) {
            this.parent.requestDisallowInterceptTouchEvent(true);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            this.parent.requestDisallowInterceptTouchEvent(false);
        }
        // The image's own touch handling still runs.
        return false;
    }
}
