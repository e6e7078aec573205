/*
 * Drives a three-segment linear progress animation for the ProgressDrawable held in owner.
 * startAnimator creates, once, an animator repeating FRACTION_PROPERTY from 0 to 1 every 333 ms
 * without end, and both it and init reset to indeterminate mode, segment index 1 and a single
 * color. Callback registration, unregistration and restart do nothing here.
 */
package progress;

import android.animation.ObjectAnimator;

import animation.AnimationProperty;
import com.google.android.material.color.MaterialColors;
import interpolator.TimeInterpolatorFactory;
import key.DataKey;
import listener.IndexedAnimatorListener;

import java.util.Arrays;

public final class LinearAnimatorDelegate extends AnimatorDelegate {
    public static final AnimationProperty FRACTION_PROPERTY = new AnimationProperty(Float.class, "animationFraction", 11);
    public ObjectAnimator animator;
    public final IndicatorSpec indicatorSpec;
    public final TimeInterpolatorFactory interpolator;
    public boolean indeterminate;
    public float fraction;
    public int segmentIndex = 1;

    public LinearAnimatorDelegate(IndicatorSpec indicatorSpec) {
        // Three segments give 6 position floats and 3 colors.
        super(3);
        this.indicatorSpec = indicatorSpec;
        this.interpolator = new TimeInterpolatorFactory(1);
    }

    @Override
    public final void cancelAnimator() {
        ObjectAnimator objectAnimator = this.animator;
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
        this.indeterminate = true;
        this.segmentIndex = 1;
        int color = MaterialColors.compositeARGBWithAlpha(this.indicatorSpec.indicatorColors[0], ((ProgressDrawable) this.owner).alpha);
        // Every segment gets the first indicator color blended with the drawable's alpha, so owner
        // must already be set.
        Arrays.fill((int[]) this.colors, color);
    }

    /**
     * The callback is dropped; this delegate never notifies one.
     */
    @Override
    public final void registerCallback(AnimationCallback animationCallback) {
    }

    @Override
    public final void restartAnimator() {
    }

    @Override
    public final void startAnimator() {
        // The animator is built once and reused; a repeat count of -1 runs forever, and a null
        // interpolator means linear timing.
        if (this.animator == null) {
            this.animator = ObjectAnimator.ofFloat(this, FRACTION_PROPERTY, 0.0f, 1.0f);
            this.animator.setDuration(333L);
            this.animator.setInterpolator(null);
            this.animator.setRepeatCount(-1);
            this.animator.addListener(new IndexedAnimatorListener(6, this));
        }
        this.indeterminate = true;
        this.segmentIndex = 1;
        int color = MaterialColors.compositeARGBWithAlpha(this.indicatorSpec.indicatorColors[0], ((ProgressDrawable) this.owner).alpha);
        Arrays.fill((int[]) this.colors, color);
        this.animator.start();
    }

    @Override
    public final void unregisterCallback() {
    }
}
