/*
 * A drawable that hands animation to animatorDelegate and painting to drawingDelegate, both of
 * which must be assigned before setVisible or draw. draw lays out the canvas, paints the track,
 * then paints one segment per color, reading each segment's start and end from the animator's
 * positions.
 */
package progress;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.provider.Settings;

public final class ProgressDrawable extends IndicatorDrawable {
    public AnimatorDelegate animatorDelegate;
    public DrawingDelegate drawingDelegate;

    @Override
    public final boolean setVisible(boolean visible, boolean restart, boolean animate) {
        boolean changed = super.setVisible(visible, restart, animate);
        // When isRunning() is false, the animator is cancelled before any restart below.
        if(!this.isRunning()) {
            this.animatorDelegate.cancelAnimator();
        }

        ContentResolver contentResolver = this.context.getContentResolver();
        this.durationScaleProvider.getClass();
        Settings.Global.getFloat(contentResolver, "animator_duration_scale", 1f);
        // The animation starts only when becoming visible with animate set; the super result is
        // returned either way.
        if(visible && animate) {
            this.animatorDelegate.startAnimator();
            return changed;
        }

        return changed;
    }

    @Override
    public final void draw(Canvas canvas) {
        Rect clipBounds = new Rect();
        // Skips drawing for empty bounds, an invisible drawable or an empty canvas clip.
        if (getBounds().isEmpty() || !isVisible() || !canvas.getClipBounds(clipBounds)) {
            return;
        }
        // save and restore undo the translation, flips and clip that prepareCanvas applies.
        canvas.save();
        this.drawingDelegate.prepareCanvas(canvas, getBounds(), getGrowFraction());
        this.drawingDelegate.drawTrack(canvas, this.paint);
        // Segment i reads positions[2i] and positions[2i+1]; with three colors those are 0-1, 2-3
        // and 4-5.
        for (int i = 0; i < ((int[]) this.animatorDelegate.colors).length; i++) {
            this.drawingDelegate.drawSegment(canvas, this.paint, ((float[]) this.animatorDelegate.positions)[i * 2], ((float[]) this.animatorDelegate.positions)[(i * 2) + 1], ((int[]) this.animatorDelegate.colors)[i]);
        }
        canvas.restore();
    }

    @Override
    public final int getIntrinsicHeight() {
        return ((LinearDrawingDelegate) this.drawingDelegate).spec.thickness;
    }

    @Override
    public final int getIntrinsicWidth() {
        this.drawingDelegate.getClass();
        // -1 reports no intrinsic width.
        return -1;
    }

    public ProgressDrawable(Context context, IndicatorSpec indicatorSpec) {
        super(context, indicatorSpec);
    }
}
