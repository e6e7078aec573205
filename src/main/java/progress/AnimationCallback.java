package progress;

import android.graphics.drawable.Drawable;

/**
 * Hears the end of a progress indicator's animation.
 */
public abstract class AnimationCallback {
    public void onAnimationEnd(Drawable drawable) {
    }
}
