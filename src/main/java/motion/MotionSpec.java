/*
 * Turns an animator resource into per-property motion data. For each ObjectAnimator it records the
 * animated values and an AnimationTiming holding delay, duration, repeat settings and an
 * interpolator mapped onto MotionUtils' shared curves. loadSpec inflates the resource and hands
 * its animators to fromAnimators. Both maps are keyed by property name, and equality and hashing
 * look at the timings alone.
 */
package motion;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.Log;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;

import androidx.collection.SimpleArrayMap;

public final class MotionSpec {

    /**
     * Both maps use the animator's property name as key, so a second animator for the same
     * property replaces the first in each.
     */
    public final SimpleArrayMap timings;
    public final SimpleArrayMap propertyValues;
    private static final String TAG = "MotionSpec";

    public MotionSpec() {
        timings = new SimpleArrayMap();
        propertyValues = new SimpleArrayMap();
    }

    /**
     * Returns null when inflation fails, when the resource yields no animator, or when
     * fromAnimators rejects a child. Each failure is logged as a warning with the resource id in
     * hex.
     */
    public static MotionSpec loadSpec(Context context, int id) {
        try {
            Animator animator = AnimatorInflater.loadAnimator(context, id);
            if(animator instanceof AnimatorSet) {
                // Only the set's direct children are used. A nested AnimatorSet is not an
                // ObjectAnimator, so fromAnimators throws and loadSpec returns null.
                return fromAnimators(((AnimatorSet) animator).getChildAnimations());
            } else if(animator != null) {
                ArrayList<Animator> animators = new ArrayList<>();
                animators.add(animator);
                return fromAnimators(animators);
            }
        } catch(Exception e) {
            Log.w(TAG, "Can't load animation resource ID #0x" + Integer.toHexString(id), e);
        }
        return null;
    }

    public static MotionSpec fromAnimators(ArrayList<Animator> animators) {
        MotionSpec spec = new MotionSpec();
        for(int i = 0, n = animators.size(); i < n; ++i) {
            Animator animator = animators.get(i);
            if(!(animator instanceof ObjectAnimator)) {
                // Stops at the first animator that is not an ObjectAnimator; no partial spec is
                // returned.
                throw new IllegalArgumentException("Animator must be an ObjectAnimator: " + animator);
            }
            ObjectAnimator objAnimator = (ObjectAnimator) animator;
            spec.propertyValues.put(objAnimator.getPropertyName(), objAnimator.getValues());

            String name = objAnimator.getPropertyName();
            long start = objAnimator.getStartDelay();
            long duration = objAnimator.getDuration();

            TimeInterpolator interpolator = objAnimator.getInterpolator();
            if(interpolator != null) {
                // AccelerateInterpolator becomes ACCELERATE_INTERPOLATOR and
                // DecelerateInterpolator becomes EMPHASIZED_INTERPOLATOR.
                // AccelerateDecelerateInterpolator or a missing interpolator becomes
                // STANDARD_INTERPOLATOR, and any other interpolator is kept as it is.
                if(interpolator instanceof AccelerateInterpolator) {
                    interpolator = MotionUtils.ACCELERATE_INTERPOLATOR;
                } else if(interpolator instanceof DecelerateInterpolator) {
                    interpolator = MotionUtils.EMPHASIZED_INTERPOLATOR;
                }
            }
            interpolator = (interpolator instanceof AccelerateDecelerateInterpolator || interpolator == null ?
                    MotionUtils.STANDARD_INTERPOLATOR : interpolator);
            AnimationTiming t = new AnimationTiming();
            t.repeatCount = 0;
            t.repeatMode = 1;
            t.delay = start;
            t.duration = duration;
            t.interpolator = interpolator;
            t.repeatCount = objAnimator.getRepeatCount();
            t.repeatMode = objAnimator.getRepeatMode();
            spec.timings.put(name, t);
        }

        return spec;
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof MotionSpec)) {
            return false;
        }
        MotionSpec other = (MotionSpec) obj;
        // propertyValues is ignored, so specs with the same timings but different animated values
        // are equal. AnimationTiming's own equality decides the result.
        return timings.equals(other.timings);
    }

    @Override
    public int hashCode() {
        return timings.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("\n");
        sb.append(MotionSpec.class.getName());
        sb.append("{");
        // The identity hash distinguishes specs whose timings print the same.
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" timings: ").append(timings);
        sb.append("}\n");
        return sb.toString();
    }
}
