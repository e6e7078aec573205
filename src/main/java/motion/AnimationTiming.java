/*
 * Holds one property's animation timing with value equality: two timings match when their delay,
 * duration, repeat count and repeat mode match and their interpolators are of the same class.
 * equals, hashCode and toString all use the interpolator's class rather than the instance. The
 * fields are public and mutable, so a timing used as a hash key must not be changed while it is
 * stored.
 */
package motion;

import android.animation.TimeInterpolator;

import java.util.Objects;

/** Timing of one animated property: delay, duration, curve and repetition. */
public final class AnimationTiming {
    public long delay;
    public long duration;
    public TimeInterpolator interpolator;
    public int repeatCount;
    public int repeatMode;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnimationTiming)) {
            return false;
        }
        AnimationTiming other = (AnimationTiming) obj;
        // Two interpolators of the same class but with different settings compare equal here, and
        // two null interpolators compare equal too.
        return this.delay == other.delay && this.duration == other.duration && this.repeatCount == other.repeatCount
                && this.repeatMode == other.repeatMode && Objects.equals(
                this.interpolator == null ? null : this.interpolator.getClass(),
                other.interpolator == null ? null : other.interpolator.getClass());
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(this.delay);
        result = result * 31 + Long.hashCode(this.duration);
        // A null interpolator adds 0, which keeps hashCode consistent with equals treating null on
        // both sides as equal.
        result = result * 31 + (this.interpolator == null ? 0 : this.interpolator.getClass().hashCode());
        result = result * 31 + this.repeatCount;
        return result * 31 + this.repeatMode;
    }

    @Override
    public String toString() {
        return "AnimationTiming{delay=" + this.delay + ", duration=" + this.duration + ", interpolator="
                + (this.interpolator == null ? null : this.interpolator.getClass()) + ", repeatCount=" + this.repeatCount
                + ", repeatMode=" + this.repeatMode + "}";
    }
}
