package touch;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * A touch delegate of a container that gives several of its child views larger touch areas: a
 * touch that starts inside a child's area goes to that child.
 */
public final class TouchDelegateBuilder extends TouchDelegate {
    public final View container;
    public final ArrayList<TouchDelegate> areas = new ArrayList<>();
    private TouchDelegate target;

    public TouchDelegateBuilder(View container) {
        super(new Rect(), container);
        this.container = container;
    }

    /** The bounds of a child in its container's coordinates. */
    public static Rect childBounds(ViewGroup container, View child) {
        Rect bounds = new Rect();
        child.getHitRect(bounds);
        return bounds;
    }

    /** Gives the child the area, in the container's coordinates. */
    public void add(View child, Rect area) {
        this.areas.add(new TouchDelegate(new Rect(area), child));
    }

    /** Gives the child its bounds grown by the insets. */
    public void add(View child, AnchorType insets) {
        Rect area = new Rect();
        child.getHitRect(area);
        area.left -= insets.left;
        area.top -= insets.top;
        area.right += insets.right;
        area.bottom += insets.bottom;
        add(child, area);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            this.target = null;
            float x = event.getX();
            float y = event.getY();
            for (TouchDelegate area : this.areas) {
                if (area.onTouchEvent(event)) {
                    this.target = area;
                    return true;
                }
                event.setLocation(x, y);
            }
            return false;
        }
        TouchDelegate current = this.target;
        if (current == null) {
            return false;
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            this.target = null;
        }
        return current.onTouchEvent(event);
    }
}
