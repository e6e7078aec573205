package app.viewer3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.ui.hilt.ScaleGestureHelper;

/**
 * Clears the running animator of a film strip item's transition when the animation ends or is
 * cancelled, so the next resize may start.
 */
public final class AnimatorCallbackListener extends AnimatorListenerAdapter {
    public final ScaleGestureHelper transition;

    public AnimatorCallbackListener(ScaleGestureHelper transition) {
        this.transition = transition;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.transition.animator = null;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        this.transition.animator = null;
    }
}
