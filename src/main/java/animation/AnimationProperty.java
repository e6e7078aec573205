/*
 * Lets an ObjectAnimator drive a progress indicator's animator delegate. get reads the fraction
 * stored on a linear or circular delegate, while set stores the new fraction, rewrites the first
 * two segment positions from it and invalidates the owning IndicatorDrawable so its next draw uses
 * them. Any other target reads as 0 and is left alone on set.
 */
package animation;

import android.util.Property;

import progress.CircularAnimatorDelegate;
import progress.IndicatorDrawable;
import progress.LinearAnimatorDelegate;

/**
 * The animation fraction of a progress indicator's animator delegate (kind 11: linear, 12:
 * circular), animated by an ObjectAnimator; setting it moves the segments and redraws.
 */
public final class AnimationProperty extends Property<Object, Float> {
    public final int kind;

    public AnimationProperty(Class<Float> type, String name, int kind) {
        super(type, name);
        this.kind = kind;
    }

    @Override
    public Float get(Object delegate) {
        if (delegate instanceof LinearAnimatorDelegate) {
            return ((LinearAnimatorDelegate) delegate).fraction;
        }
        if (delegate instanceof CircularAnimatorDelegate) {
            return ((CircularAnimatorDelegate) delegate).currentFraction;
        }
        return 0.0f;
    }

    @Override
    public void set(Object delegate, Float value) {
        // A null value from the animator counts as 0.
        float fraction = value != null ? value : 0.0f;
        Object owner = null;
        if (delegate instanceof LinearAnimatorDelegate) {
            LinearAnimatorDelegate linear = (LinearAnimatorDelegate) delegate;
            linear.fraction = fraction;
            float[] positions = (float[]) linear.positions;
            // one segment sweeping across the track
            if (positions.length >= 2) {
                // The tail trails the head by 0.3 and is clamped at 0, so fraction 0.2 gives [0,
                // 0.2] and fraction 0.5 gives [0.2, 0.5].
                positions[0] = Math.max(0.0f, fraction - 0.3f);
                positions[1] = fraction;
            }
            owner = linear.owner;
        } else if (delegate instanceof CircularAnimatorDelegate) {
            CircularAnimatorDelegate circular = (CircularAnimatorDelegate) delegate;
            circular.currentFraction = fraction;
            float[] positions = (float[]) circular.positions;
            if (positions.length >= 2) {
                positions[0] = fraction;
                // The head leads the tail by a sine bulge that is 0 at both ends, so fraction 0.5
                // gives [0.5, 1.25].
                positions[1] = fraction + 0.75f * (float) Math.sin(Math.PI * fraction);
            }
            owner = circular.owner;
        }
        // Only an IndicatorDrawable owner is redrawn.
        if (owner instanceof IndicatorDrawable) {
            ((IndicatorDrawable) owner).invalidateSelf();
        }
    }
}
