/*
 * Animation update listener that does nothing on each frame; the fling animations register it as
 * their update listener.
 */
package app.zoom;

import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.DynamicAnimation.OnAnimationUpdateListener;

public final class EmptyAnimationUpdateListener implements OnAnimationUpdateListener {
    @Override // Z.f_2
    public final void onAnimationUpdate(DynamicAnimation animation, float value, float velocity) {
    }
}
