/*
 * Draws a horizontal bar: drawTrack fills a rounded rectangle centered on the origin and keeps its
 * outline as clipPath, and drawSegment paints each segment inside that outline. Width, height and
 * cornerRadius come from prepareCanvas.
 */
package progress;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.google.android.material.color.MaterialColors;

public final class LinearDrawingDelegate extends DrawingDelegate {
    public Path clipPath;
    public float cornerRadius;
    public float height;
    public float width;

    public LinearDrawingDelegate(IndicatorSpec indicatorSpec) {
        this.spec = indicatorSpec;
        // 300 is only the starting width until prepareCanvas sets it from the bounds.
        this.width = 300.0f;
    }

    @Override
    public final void drawSegment(Canvas canvas, Paint paint, float startFraction, float endFraction, int color) {
        // A zero-length segment draws nothing.
        if (startFraction == endFraction) {
            return;
        }
        float trackWidth = this.width;
        // Fractions map across the track from -width/2: with width 300, start 0.2 and end 0.5 give
        // x from -90 to 0, and the left edge is pushed out by two corner radii.
        float start = ((-trackWidth) / 2.0f) + (startFraction * trackWidth);
        float end = ((-trackWidth) / 2.0f) + (endFraction * trackWidth);
        float left = start - (this.cornerRadius * 2.0f);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(color);
        canvas.save();
        // clipPath is only set in drawTrack, so drawTrack must run first; save and restore stop
        // each segment's clip from stacking.
        canvas.clipPath(this.clipPath);
        float segmentHeight = this.height;
        RectF rectF = new RectF(left, (-segmentHeight) / 2.0f, end, segmentHeight / 2.0f);
        float radius = this.cornerRadius;
        canvas.drawRoundRect(rectF, radius, radius, paint);
        canvas.restore();
    }

    @Override
    public final void drawTrack(Canvas canvas, Paint paint) {
        int trackColor = MaterialColors.compositeARGBWithAlpha(this.spec.trackColor, this.drawable.alpha);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(trackColor);
        Path path = new Path();
        this.clipPath = path;
        float trackWidth = this.width;
        float trackHeight = this.height;
        RectF rectF = new RectF((-trackWidth) / 2.0f, (-trackHeight) / 2.0f, trackWidth / 2.0f, trackHeight / 2.0f);
        float radius = this.cornerRadius;
        path.addRoundRect(rectF, radius, radius, Path.Direction.CCW);
        canvas.drawPath(this.clipPath, paint);
    }
}
