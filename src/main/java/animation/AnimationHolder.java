package animation;

import android.animation.ValueAnimator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

/**
 * A fade-in that waits until its content is ready: pending is set when the fade is wanted, and
 * the fade runs the animator from its current value to 1 once isReady().
 */
public final class AnimationHolder {
    /** Decelerating curve of the fade. */
    public static final Interpolator INTERPOLATOR = new PathInterpolator(0.22f, 0.25f, 0.0f, 1.0f);

    public final ValueAnimator animator;
    public boolean pending;
    public boolean ready;

    public AnimationHolder(ValueAnimator animator) {
        this.animator = animator;
    }

    public boolean isReady() {
        return ready;
    }
}
