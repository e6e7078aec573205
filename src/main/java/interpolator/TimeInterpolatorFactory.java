package interpolator;

import android.view.animation.Interpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

/**
 * The shared motion curves, chosen by kind: 0 accelerate (fast out, linear in), 1 standard (fast
 * out, slow in), 2 emphasized/decelerate (linear out, slow in).
 */
public final class TimeInterpolatorFactory implements Interpolator {
    public final int kind;
    private final Interpolator curve;

    public TimeInterpolatorFactory(int kind) {
        this.kind = kind;
        switch (kind) {
            case 0:
                this.curve = new FastOutLinearInInterpolator();
                break;
            case 2:
                this.curve = new LinearOutSlowInInterpolator();
                break;
            default:
                this.curve = new FastOutSlowInInterpolator();
                break;
        }
    }

    @Override
    public float getInterpolation(float input) {
        return this.curve.getInterpolation(input);
    }
}
