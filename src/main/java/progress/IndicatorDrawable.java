package progress;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * A progress indicator drawable that grows in when shown and shrinks out when hidden: its spec,
 * paint, alpha and the show/hide animators (growFraction 0..1).
 */
public abstract class IndicatorDrawable extends Drawable {
    public final Context context;
    public final IndicatorSpec spec;
    public final Paint paint = new Paint();
    /** Reads the system's animator duration scale. */
    public final Object durationScaleProvider = new Object();
    public ValueAnimator showAnimator;
    public ValueAnimator hideAnimator;
    public int alpha = 255;
    private float growFraction = 1.0f;

    public IndicatorDrawable(Context context, IndicatorSpec spec) {
        this.context = context;
        this.spec = spec;
        this.paint.setAntiAlias(true);
        this.paint.setStyle(Paint.Style.FILL);
    }

    /** Whether the show or hide animation runs. */
    public boolean isRunning() {
        return (this.showAnimator != null && this.showAnimator.isRunning())
                || (this.hideAnimator != null && this.hideAnimator.isRunning());
    }

    /** How far the indicator has grown in (1 when fully shown). */
    public float getGrowFraction() {
        return this.growFraction;
    }

    public void setGrowFraction(float growFraction) {
        if (this.growFraction != growFraction) {
            this.growFraction = growFraction;
            invalidateSelf();
        }
    }

    /** Shows or hides the indicator, growing it in or out when animate is set. */
    public boolean setVisible(boolean visible, boolean restart, boolean animate) {
        boolean changed = super.setVisible(visible, restart);
        float target = visible ? 1.0f : 0.0f;
        if (this.showAnimator != null) {
            this.showAnimator.cancel();
        }
        if (this.hideAnimator != null) {
            this.hideAnimator.cancel();
        }
        if (!animate) {
            setGrowFraction(target);
            return changed;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(this.growFraction, target);
        animator.setDuration(500L);
        animator.addUpdateListener(a -> setGrowFraction((Float) a.getAnimatedValue()));
        if (visible) {
            this.showAnimator = animator;
        } else {
            this.hideAnimator = animator;
        }
        animator.start();
        return changed;
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        return setVisible(visible, restart, true);
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public int getAlpha() {
        return this.alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
