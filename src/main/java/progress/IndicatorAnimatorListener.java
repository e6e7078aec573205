/*
 * Reacts to the two animators of a CircularAnimatorDelegate, told apart by id: 0 is the repeating
 * loop and 1 is the end animator.
 */
package progress;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class IndicatorAnimatorListener extends AnimatorListenerAdapter {
    public final int id;
    public final CircularAnimatorDelegate owner;

    public IndicatorAnimatorListener(CircularAnimatorDelegate circularAnimatorDelegate, int id) {
        this.id = id;
        this.owner = circularAnimatorDelegate;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        switch (this.id) {
            // When the end animator finishes, the loop is cancelled and the callback, if set,
            // receives the owning ProgressDrawable; the end of the loop itself adds nothing.
            case 1:
                super.onAnimationEnd(animator);
                CircularAnimatorDelegate circularAnimatorDelegate = this.owner;
                circularAnimatorDelegate.cancelAnimator();
                AnimationCallback animationCallback = circularAnimatorDelegate.callback;
                if (animationCallback != null) {
                    animationCallback.onAnimationEnd((ProgressDrawable) circularAnimatorDelegate.owner);
                    return;
                }
                return;
            default:
                super.onAnimationEnd(animator);
                return;
        }
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        switch (this.id) {
            case 0:
                super.onAnimationRepeat(animator);
                CircularAnimatorDelegate circularAnimatorDelegate = this.owner;
                // Each loop moves to the next indicator color and wraps around: with 3 colors,
                // index 2 becomes 0; segmentChanged flags the step.
                circularAnimatorDelegate.segmentIndex = (circularAnimatorDelegate.segmentIndex + 1) % circularAnimatorDelegate.indicatorSpec.indicatorColors.length;
                circularAnimatorDelegate.segmentChanged = true;
                return;
            default:
                super.onAnimationRepeat(animator);
                return;
        }
    }
}
