package app.zoom;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.View;

/**
 * Frame update of an animated zoom: the animated fraction moves the view's scale from the start
 * scale to the target scale and its position from (startX, startY) to the target point.
 */
public final class ZoomAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final float startScale;
    public final float targetScale;
    public final View view;
    public final float startX;
    public final PointF target;
    public final float startY;

    public ZoomAnimationListener(float startScale, float targetScale, View view, float startX, PointF target, float startY) {
        this.startScale = startScale;
        this.targetScale = targetScale;
        this.view = view;
        this.startX = startX;
        this.target = target;
        this.startY = startY;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float fraction = (Float) animation.getAnimatedValue();
        float scale = this.startScale + (this.targetScale - this.startScale) * fraction;
        this.view.setScaleX(scale);
        this.view.setScaleY(scale);
        this.view.setX(this.startX + (this.target.x - this.startX) * fraction);
        this.view.setY(this.startY + (this.target.y - this.startY) * fraction);
    }
}
