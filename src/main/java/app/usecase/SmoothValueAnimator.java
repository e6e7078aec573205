package app.usecase;

import android.animation.ValueAnimator;
import android.view.animation.PathInterpolator;

/**
 * Value animator with the app's standard ease-in-out curve.
 */
public class SmoothValueAnimator extends ValueAnimator {
    public SmoothValueAnimator() {
        super();
        setInterpolator(new PathInterpolator(0.22f, 0.25f, 0.0f, 1.0f));
    }
}
