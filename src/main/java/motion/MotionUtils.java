/*
 * Holds the shared interpolators used by motion specs, plus small float and int interpolation
 * helpers. lerp delegates to the Material library's AnimationUtils.lerp, and the other two helpers
 * are plain linear interpolation.
 */
package motion;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import interpolator.TimeInterpolatorFactory;

public abstract class MotionUtils {

    public static final LinearInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
    public static final TimeInterpolatorFactory STANDARD_INTERPOLATOR = new TimeInterpolatorFactory(1);
    public static final TimeInterpolatorFactory ACCELERATE_INTERPOLATOR = new TimeInterpolatorFactory(0);
    public static final TimeInterpolatorFactory EMPHASIZED_INTERPOLATOR = new TimeInterpolatorFactory(2);
    public static final DecelerateInterpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator();

    public static float lerp(float begin, float end, float fraction) {
        return com.google.android.material.animation.AnimationUtils.lerp(begin, end, fraction);
    }

    public static float lerpClamped(float begin, float end, float start, float stop, float value) {
        // Outside [start, stop] the result clamps to begin or end, which also avoids dividing by
        // zero when start equals stop. For example, begin 0, end 100, start 10, stop 20 and value
        // 15 give fraction 0.5 and a result of 50.
        if(value <= start) {
            return begin;
        } else if(value >= stop) {
            return end;
        } else {
            float fraction = (value - start) / (stop - start);
            return lerp(begin, end, fraction);
        }
    }

    public static int lerpInt(int begin, float fraction, int end) {
        // Note the argument order (begin, fraction, end). Only the offset is rounded, half up:
        // begin 10, end 20, fraction 0.25 gives round(2.5) = 3 and so 13, while begin 20, end 10
        // gives round(-2.5) = -2 and so 18.
        return Math.round(fraction * (end - begin)) + begin;
    }
}
