/*
 * Runs a two-segment looping progress animation for the ProgressDrawable held in owner.
 * startAnimator builds, once, a repeating animator that drives FRACTION_PROPERTY from 0 to 1 every
 * 1800 ms and an end animator that runs it up to 1, and each loop of the first advances
 * segmentIndex through the indicator colors via IndicatorAnimatorListener. restartAnimator
 * replaces the loop with the end animator, whose completion cancels the loop and reports to the
 * registered AnimationCallback.
 */
package progress;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

import animation.AnimationProperty;
import com.google.android.material.color.MaterialColors;
import key.DataKey;

public final class CircularAnimatorDelegate extends AnimatorDelegate {
    public AnimationCallback callback;
    public ObjectAnimator endAnimator;
    public final IndicatorSpec indicatorSpec;
    public final Interpolator[] interpolators;
    public float currentFraction;
    public ObjectAnimator repeatingAnimator;
    public boolean segmentChanged;
    public int segmentIndex = 0;
    public static final int[] START_DELAYS = {533, 567, 850, 750};
    public static final int[] END_DELAYS = {1267, 1000, 333, 0};
    public static final AnimationProperty FRACTION_PROPERTY = new AnimationProperty(Float.class, "animationFraction", 12);

    public CircularAnimatorDelegate(Context context, IndicatorSpec indicatorSpec) {
        // With two segments, positions holds 4 floats and colors holds 2 ints.
        super(2);
        this.callback = null;
        this.indicatorSpec = indicatorSpec;
        // Loads four interpolators from the context's resources by id, in a fixed order.
        this.interpolators = new Interpolator[]{AnimationUtils.loadInterpolator(context, 2130771975), AnimationUtils.loadInterpolator(context, 2130771976), AnimationUtils.loadInterpolator(context, 2130771977), AnimationUtils.loadInterpolator(context, 2130771978)};
    }

    @Override
    public final void cancelAnimator() {
        // Only the repeating animator is cancelled; a running end animator carries on.
        ObjectAnimator objectAnimator = this.repeatingAnimator;
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
    }

    // Not used by this delegate.
    @Override
    public final DataKey describe() {
        return null;
    }

    @Override
    public final void init() {
        this.segmentIndex = 0;
        // Both segments start with the first indicator color blended with the drawable's alpha,
        // which needs owner set and at least one indicator color.
        int color = MaterialColors.compositeARGBWithAlpha(this.indicatorSpec.indicatorColors[0], ((ProgressDrawable) this.owner).alpha);
        ((int[]) this.colors)[0] = color;
        ((int[]) this.colors)[1] = color;
    }

    @Override
    public final void registerCallback(AnimationCallback animationCallback) {
        this.callback = animationCallback;
    }

    @Override
    public final void restartAnimator() {
        ObjectAnimator objectAnimator = this.endAnimator;
        // Does nothing before startAnimator has created the end animator or while it is already
        // running, so repeated calls don't restart it.
        if (objectAnimator == null || objectAnimator.isRunning()) {
            return;
        }
        cancelAnimator();
        if (((ProgressDrawable) this.owner).isVisible()) {
            // Continues from the current fraction over the remaining share of 1800 ms: at 0.25 it
            // runs 0.75 × 1800 = 1350 ms; if the drawable is hidden, the loop is only cancelled.
            this.endAnimator.setFloatValues(this.currentFraction, 1.0f);
            this.endAnimator.setDuration((long) ((1.0f - this.currentFraction) * 1800.0f));
            this.endAnimator.start();
        }
    }

    @Override
    public final void startAnimator() {
        // The animators are created on the first call only and reused later, so each listener is
        // attached once.
        if (this.repeatingAnimator == null) {
            this.repeatingAnimator = ObjectAnimator.ofFloat(this, FRACTION_PROPERTY, 0.0f, 1.0f);
            this.repeatingAnimator.setDuration(1800L);
            this.repeatingAnimator.setInterpolator(null);
            // -1 is ValueAnimator.INFINITE, so the loop stops only through cancel; a null
            // interpolator gives linear timing.
            this.repeatingAnimator.setRepeatCount(-1);
            this.repeatingAnimator.addListener(new IndicatorAnimatorListener(this, 0));
        }
        if (this.endAnimator == null) {
            this.endAnimator = ObjectAnimator.ofFloat(this, FRACTION_PROPERTY, 1.0f);
            this.endAnimator.setDuration(1800L);
            this.endAnimator.setInterpolator(null);
            this.endAnimator.addListener(new IndicatorAnimatorListener(this, 1));
        }
        this.segmentIndex = 0;
        int color = MaterialColors.compositeARGBWithAlpha(this.indicatorSpec.indicatorColors[0], ((ProgressDrawable) this.owner).alpha);
        ((int[]) this.colors)[0] = color;
        ((int[]) this.colors)[1] = color;
        this.repeatingAnimator.start();
    }

    @Override
    public final void unregisterCallback() {
        this.callback = null;
    }
}
