package app.viewer3;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Height animation step of a film strip item: sets the animated height on the target and lays the
 * strip out again.
 */
public final class ResizeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View target;
    public final ViewGroup parent;

    public ResizeUpdateListener(View target, ViewGroup parent) {
        this.target = target;
        this.parent = parent;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        Object value = animation.getAnimatedValue();
        if (!(value instanceof Integer)) {
            return;
        }
        int height = (Integer) value;
        ViewGroup.LayoutParams params = this.target.getLayoutParams();
        if (params != null && params.height != height) {
            params.height = height;
            this.target.setLayoutParams(params);
        }
        if (this.parent != null) {
            this.parent.requestLayout();
        }
    }
}
