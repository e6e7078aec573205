/*
 * On each repeat of an animation, advances the segment index of a LinearAnimatorDelegate target
 * through its indicator colours; other targets are ignored, and kind is not read.
 */
package listener;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import progress.LinearAnimatorDelegate;

/**
 * Repeat listener of a linear progress animation (kind 6): each repeat moves to the next segment
 * colour.
 */
public final class IndexedAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;

    public IndexedAnimatorListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        super.onAnimationRepeat(animator);
        if (this.target instanceof LinearAnimatorDelegate) {
            LinearAnimatorDelegate delegate = (LinearAnimatorDelegate) this.target;
            int count = delegate.indicatorSpec.indicatorColors.length;
            // The modulo wraps the index: with 3 colours it runs 0, 1, 2, 0; with no colours it
            // stays 0, avoiding a division by zero.
            delegate.segmentIndex = count > 0 ? (delegate.segmentIndex + 1) % count : 0;
        }
    }
}
