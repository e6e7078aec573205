/*
 * Base for painting a progress indicator: prepareCanvas positions, flips and clips the canvas and
 * sets the band size, and subclasses then draw a track and segments inside that setup. spec and
 * drawable must be set first, since prepareCanvas and drawTrack read them.
 */
package progress;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public abstract class DrawingDelegate {
    public IndicatorSpec spec;
    public IndicatorDrawable drawable;

    public abstract void drawSegment(Canvas canvas, Paint paint, float startFraction, float endFraction, int color);

    public abstract void drawTrack(Canvas canvas, Paint paint);

    public final void prepareCanvas(Canvas canvas, Rect rect, float growFraction) {
        this.spec.validate();
        // Casts this to LinearDrawingDelegate, so any other subclass throws ClassCastException
        // here.
        LinearDrawingDelegate linearDrawingDelegate = (LinearDrawingDelegate) this;
        linearDrawingDelegate.width = rect.width();
        IndicatorSpec indicatorSpec = linearDrawingDelegate.spec;
        float thickness = indicatorSpec.thickness;
        float width = rect.left + (rect.width() / 2.0f);
        float height = rect.top + (rect.height() / 2.0f);
        // Centers the origin, then moves it down so the band sits at the bottom of taller bounds:
        // top 0, height 20 and thickness 4 give y = 10 + 8 = 18.
        canvas.translate(width, height + Math.max(0.0f, (rect.height() - indicatorSpec.thickness) / 2.0f));
        if (indicatorSpec.inverse) {
            canvas.scale(-1.0f, 1.0f);
        }
        ValueAnimator valueAnimator = linearDrawingDelegate.drawable.showAnimator;
        // Flips vertically while the show animator runs with showBehavior 1, or otherwise while
        // the hide animator runs with hideBehavior 2.
        if (valueAnimator == null || !valueAnimator.isRunning() || indicatorSpec.showBehavior != 1) {
            ValueAnimator valueAnimator2 = linearDrawingDelegate.drawable.hideAnimator;
            if (valueAnimator2 != null && valueAnimator2.isRunning() && indicatorSpec.hideBehavior == 2) {
                canvas.scale(1.0f, -1.0f);
            }
        } else {
            canvas.scale(1.0f, -1.0f);
        }
        ValueAnimator valueAnimator3 = linearDrawingDelegate.drawable.showAnimator;
        // During show or hide, shifts by (growFraction - 1) × thickness / 2 (0.5 and 4 give -1),
        // keeping the shrunken band against one clip edge; the flip decides which edge.
        if (valueAnimator3 == null || !valueAnimator3.isRunning()) {
            ValueAnimator valueAnimator4 = linearDrawingDelegate.drawable.hideAnimator;
            if (valueAnimator4 != null && valueAnimator4.isRunning()) {
                canvas.translate(0.0f, ((growFraction - 1.0f) * indicatorSpec.thickness) / 2.0f);
            }
        } else {
            canvas.translate(0.0f, ((growFraction - 1.0f) * indicatorSpec.thickness) / 2.0f);
        }
        float trackWidth = linearDrawingDelegate.width;
        canvas.clipRect((-trackWidth) / 2.0f, (-thickness) / 2.0f, trackWidth / 2.0f, thickness / 2.0f);
        // With growFraction 0.5, thickness 4 and radius 2, height becomes 2 and cornerRadius
        // becomes 1.
        linearDrawingDelegate.height = growFraction * indicatorSpec.thickness;
        linearDrawingDelegate.cornerRadius = indicatorSpec.cornerRadius * growFraction;
    }
}
