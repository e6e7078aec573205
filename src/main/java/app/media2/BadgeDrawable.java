/*
 * Fills the outline of the shape held by its state (state.owner) with the state's tint. The path
 * is built in draw and reused until the bounds change or dirty is set. Alpha is stored in the
 * state, so mutate gives this drawable its own state object before its alpha can differ from
 * others sharing the old one.
 */
package app.media2;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import widget.FrameConsumer;

/**
 * Draws the Badge shape of its state, filled with the state's tint, inside its bounds.
 */
public class BadgeDrawable extends ResolutionAnchor {
    public BadgeDrawableState state;
    /** Set when the outline must be rebuilt before the next draw. */
    public boolean dirty;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path path = new Path();
    public final RectF rect = new RectF();
    public final ShapePathBuilder pathBuilder = new ShapePathBuilder();

    public BadgeDrawable(BadgeDrawableState state) {
        this.state = state;
    }

    public BadgeDrawable(Badge badge) {
        this(new BadgeDrawableState(badge));
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // The path is also rebuilt whenever the stored rect differs from the bounds, so a first
        // draw at non-empty bounds builds it even when dirty was never set.
        if (dirty || !rect.equals(new RectF(bounds))) {
            rect.set(bounds);
            pathBuilder.appendShapePath(state.owner, 1.0f, rect, new FrameConsumer(this), path);
            dirty = false;
        }
        int color = state.tintList != null ? state.tintList.getColorForState(getState(), state.tintList.getDefaultColor()) : 0;
        paint.setColor(color);
        paint.setStyle(state.paintStyle);
        // setColor just reset the paint alpha to the colour's own, so the state alpha scales it:
        // colour alpha 200 with state alpha 128 gives 200*128/255 = 100 after integer division.
        paint.setAlpha(paint.getAlpha() * state.alpha / 255);
        canvas.drawPath(path, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        if (state.alpha != alpha) {
            state.alpha = alpha;
            invalidateSelf();
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        dirty = true;
        super.onBoundsChange(bounds);
    }

    @Override
    public Drawable.ConstantState getConstantState() {
        return state;
    }

    @Override
    public Drawable mutate() {
        state = new BadgeDrawableState(state);
        return this;
    }
}
