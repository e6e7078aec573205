package animation;

import android.animation.ValueAnimator;

/** The value animator of the zoom animations (a plain ValueAnimator). */
public class SmoothValueAnimator extends ValueAnimator {
}
