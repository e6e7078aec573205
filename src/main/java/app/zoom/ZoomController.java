/*
 * Zooms, pans and flings one view, keeping it within bounds computed from a container view, a
 * content size and the view's padding. The constructor wires a gesture helper to a
 * ZoomGestureListener, which shares this object's TransformState and fling fields. The bound and
 * centering methods call syncContent first, so contentWidth, contentHeight and container should be
 * set before gestures for the limits to fit the content. Scale and position are written to the
 * view directly or animated by animateZoom.
 */
package app.zoom;

import kotlin.jvm.internal.Intrinsics;

import androidx.dynamicanimation.animation.FlingAnimation;

import animation.SmoothValueAnimator;
import app.ui.hilt.ScaleGestureHelper;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.Pair;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.PathInterpolator;

public final class ZoomController {
    public final ScaleGestureHelper gestureDetector;
    public final View view;
    public final TransformState state = new TransformState();
    /** The same state (its rect is the bounds the content is kept in). */
    public final TransformState bounds = state;
    public int baseWidth;
    public int baseHeight;

    public ViewParent parent = null;
    public View.OnClickListener clickListener = null;

    /**
     * Kept between flings so that a new touch or a new fling can cancel the running one.
     */
    public FlingAnimation flingX = null;
    public FlingAnimation flingY = null;

    public ZoomController(View view) {
        this.view = view;
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        this.gestureDetector = new ScaleGestureHelper(context, new ZoomGestureListener(this));
        ((ScaleGestureDetector) this.gestureDetector.scaleDetector).setQuickScaleEnabled(false);
    }

    /**
     * Clamps each coordinate on its own into the range for the given scale; e.g. range -300..300
     * and x = 420 give 300, while x = -10 stays -10.
     */
    public final PointF clampOffset(float x, float y, float scale) {
        Pair horizontalBounds = getHorizontalBounds(scale);
        float floatValue = ((Number) horizontalBounds.first).floatValue();
        double max = Math.max(floatValue, Math.min(((Number) horizontalBounds.second).floatValue(), x));
        Pair verticalBounds = getVerticalBounds(scale);
        float floatValue2 = ((Number) verticalBounds.first).floatValue();
        return new PointF((float) max, (float) Math.max(floatValue2, Math.min(((Number) verticalBounds.second).floatValue(), y)));
    }

    /**
     * Half the space left between bounds and view; e.g. bounds 1000 wide and a view 800 wide give
     * x = 100.
     */
    public final PointF getCenteredOffset() {
        syncContent();
        TransformState transformState = this.state;
        float min = (transformState.bounds.width() - this.view.getWidth()) / 2;
        RectF rectF = transformState.bounds;
        View view = this.view;
        return new PointF(min, (rectF.height() - view.getHeight()) / 2);
    }

    public final Pair getHorizontalBounds(float scale) {
        syncContent();
        float scaledWidth = this.baseWidth * scale;
        int paddingRight = this.view.getPaddingRight();
        View view = this.view;
        float baseSpace = this.state.bounds.width() - ((int) (this.baseWidth * 1.0f));
        // The padding imbalance is weighted by the room the scaled content still leaves: with
        // bounds 1000 and base width 800, the weight is 1 at scale 1 and 0 from scale 1.25 up;
        // when base width equals the bounds, the weight is 1.
        float paddingLeft = ((view.getPaddingLeft() - paddingRight) * ((float) Math.max(0.0d, baseSpace != 0.0f ? (this.state.bounds.width() - ((int) (this.baseWidth * scale))) / baseSpace : 1.0f))) + (this.state.bounds.width() - this.view.getWidth());
        float divisor = 2;
        // Half the overflow of the scaled content sets the range around the centre; e.g. base
        // width 800, bounds and view 1000, no padding, scale 2: (1600 - 1000) / 2 = 300, giving
        // -300..300. Content no wider than the bounds gets a single point at the centre.
        float max = (float) Math.max(0.0d, (scaledWidth - this.state.bounds.width()) / divisor);
        float center = paddingLeft / divisor;
        return new Pair(Float.valueOf(center - max), Float.valueOf(center + max));
    }

    /**
     * Same computation as the horizontal bounds, using heights and top/bottom padding.
     */
    public final Pair getVerticalBounds(float scale) {
        syncContent();
        float scaledHeight = this.baseHeight * scale;
        int paddingBottom = this.view.getPaddingBottom();
        View view = this.view;
        float baseSpace = this.state.bounds.height() - ((int) (this.baseHeight * 1.0f));
        float paddingTop = ((view.getPaddingTop() - paddingBottom) * ((float) Math.max(0.0d, baseSpace != 0.0f ? (this.state.bounds.height() - ((int) (this.baseHeight * scale))) / baseSpace : 1.0f))) + (this.state.bounds.height() - this.view.getHeight());
        float divisor = 2;
        float max = (float) Math.max(0.0d, (scaledHeight - this.state.bounds.height()) / divisor);
        float center = paddingTop / divisor;
        return new Pair(Float.valueOf(center - max), Float.valueOf(center + max));
    }

    /**
     * Only the horizontal scale is checked; onScale and resetZoom set both axes alike.
     */
    public final boolean isZoomed() {
        return this.view.getScaleX() > 1.0f;
    }

    public final void resetZoom(boolean animate) {
        // With no bounds height or an unmeasured view, offsets can't be computed, so only the
        // scale goes back to 1.
        if (this.state.bounds.height() <= 0.0f || this.view.getHeight() <= 0) {
            this.view.setScaleX(1.0f);
            this.view.setScaleY(1.0f);
        } else if (animate) {
            animateZoom(1.0f, getCenteredOffset());
        } else {
            PointF centeredOffset = getCenteredOffset();
            final PointF pointF = clampOffset(centeredOffset.x, centeredOffset.y, 1.0f);
            this.view.setScaleX(1.0f);
            this.view.setScaleY(1.0f);
            this.view.setX(pointF.x);
            this.view.setY(pointF.y);
        }
    }

    /**
     * Clamps the target to the bounds at the target scale, then runs a 0-to-1 animator for 160 ms
     * on a cubic curve. It gives a ZoomAnimationListener the start scale, target scale, start
     * position and clamped target.
     */
    public final void animateZoom(float targetScale, PointF target) {
        View view = this.view;
        float scaleX = view.getScaleX();
        float x = view.getX();
        float y = view.getY();
        PointF center = clampOffset(target.x, target.y, targetScale);
        View view2 = this.view;
        ValueAnimator animator = new SmoothValueAnimator();
        animator.setFloatValues(0.0f, 1.0f);
        animator.setDuration(160L);
        animator.setInterpolator(new PathInterpolator(0.33f, 0.0f, 0.3f, 1.0f));
        animator.addUpdateListener(new ZoomAnimationListener(scaleX, targetScale, view2, x, center, y));
        animator.start();
    }

    /** Size of the shown content (image or video), set by the viewer once it is known. */
    public int contentWidth;
    public int contentHeight;

    /** The view the content is kept within; its size gives the bounds. */
    public View container;

    /** Takes the content size and container bounds the viewer last set. */
    private void syncContent() {
        // Sizes of zero or less are skipped, so the last known base size stays in use.
        if (this.contentWidth > 0) {
            this.baseWidth = this.contentWidth;
        }
        if (this.contentHeight > 0) {
            this.baseHeight = this.contentHeight;
        }
        View bounds = this.container;
        // An absent or unmeasured container leaves the previous bounds rect as it was.
        if (bounds != null && bounds.getWidth() > 0 && bounds.getHeight() > 0) {
            this.state.bounds.set(0.0f, 0.0f, bounds.getWidth(), bounds.getHeight());
        }
    }
}
