/*
 * Turns gestures into zoom and pan of the owner's view: a pinch scales it between 1 and 5 around
 * the pinch focus, and drags and flings move it within the owner's bounds. A double tap toggles
 * between 2.31 and a reset, and a confirmed single tap clicks. onScaleBegin snapshots the start
 * scale, position, size and focus into the shared TransformState, which onScale reads on each
 * step. While the view is zoomed, the parent is asked not to intercept touches; when it is not
 * zoomed, drags and flings return false.
 */
package app.zoom;

import kotlin.jvm.internal.Intrinsics;

import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.FlingAnimation;

import app.util2.Logger;

import android.graphics.PointF;
import android.graphics.RectF;
import android.util.Pair;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewParent;

public final class ZoomGestureListener extends GestureDetector.SimpleOnGestureListener implements ScaleGestureDetector.OnScaleGestureListener {
    /**
     * The controller whose view, state and fling fields every callback reads or changes.
     */
    public final ZoomController owner;

    public ZoomGestureListener(ZoomController zoomController) {
        this.owner = zoomController;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnDoubleTapListener
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "e");
        ZoomController zoomController = this.owner;
        float scaleX = zoomController.view.getScaleX();
        zoomController.getClass();
        // Only exactly 1 counts as unzoomed; pinching keeps the view at 1 or more, so any other
        // scale resets.
        if (scaleX == 1.0f) {
            RectF rectF = zoomController.state.bounds;
            // Offset that keeps the tapped point under the finger after zooming in.
            float x = (rectF.width() - (zoomController.view.getWidth() / 2.0f) - motionEvent.getX()) * 1.31f;
            float y = (rectF.height() - (zoomController.view.getHeight() / 2.0f) - motionEvent.getY()) * 1.31f;
            // Zooms to 2.31, which equals 1 plus the 1.31 factor above; e.g. bounds and view 1000
            // wide with a tap at x 300 give (1000 - 500 - 300) × 1.31 = 262, which animateZoom
            // then clamps.
            zoomController.animateZoom(2.31f, new PointF(x, y));
        } else {
            zoomController.resetZoom(true);
        }
        return true;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onDown(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "e");
        ZoomController zoomController = this.owner;
        // A new touch stops any running fling, so the view stays where the finger caught it.
        DynamicAnimation flingAnimation = zoomController.flingX;
        if (flingAnimation != null) {
            flingAnimation.cancel();
        }
        DynamicAnimation flingAnimation2 = zoomController.flingY;
        if (flingAnimation2 != null) {
            flingAnimation2.cancel();
        }
        ViewParent viewParent = zoomController.parent;
        if (viewParent != null) {
            // When zoomed, the parent is told not to intercept, so drags stay here; when unzoomed,
            // it may intercept again.
            viewParent.requestDisallowInterceptTouchEvent(zoomController.isZoomed());
        }
        return true;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float velocityX, float velocityY) {
        Intrinsics.checkNotNullParameter(motionEvent2, "e2");
        ZoomController zoomController = this.owner;
        // Unzoomed flings return false and are left unhandled here.
        if (zoomController.isZoomed()) {
            View view = zoomController.view;
            try {
                Pair pair = zoomController.getHorizontalBounds(view.getScaleX());
                Float firstBound = (Float) pair.first;
                Float secondBound = (Float) pair.second;
                // At a horizontal edge, a strong horizontal fling is left to the parent.
                if ((firstBound != null && view.getX() == firstBound.floatValue()) || (secondBound != null && view.getX() == secondBound.floatValue())) {
                    // Both checks must pass: more than 900 px/s, and more horizontal than
                    // vertical; e.g. vx -1200 and vy 300 return true with no fling started. The
                    // edge test compares floats exactly, which matches positions that clampOffset
                    // has pinned to a bound.
                    if (Math.abs(velocityX) > 900.0d && Math.abs(velocityX) > Math.abs(velocityY)) {
                        return true;
                    }
                }
                Pair pair2 = zoomController.getHorizontalBounds(view.getScaleX());
                DynamicAnimation flingAnimation = zoomController.flingX;
                // Each fling animation is made on the first fling and then reused; a later fling
                // cancels the running one before restarting it.
                if (flingAnimation == null) {
                    zoomController.flingX = new FlingAnimation(view, DynamicAnimation.X);
                    zoomController.flingX.addUpdateListener(new EmptyAnimationUpdateListener());
                } else {
                    flingAnimation.cancel();
                }
                FlingAnimation flingAnimation2 = zoomController.flingX;
                Intrinsics.checkNotNull(flingAnimation2);
                flingAnimation2.setStartVelocity(velocityX);
                Object startBound = pair2.first;
                Intrinsics.checkNotNull(startBound);
                // Min and max are the pan bounds at the current scale, so the fling stops at the
                // edges.
                flingAnimation2.setMinValue(((Number) startBound).floatValue());
                Object endBound = pair2.second;
                Intrinsics.checkNotNull(endBound);
                flingAnimation2.setMaxValue(((Number) endBound).floatValue());
                // Friction 2 is above the default of 1, so flings slow down sooner.
                flingAnimation2.setFriction(2.0f);
                flingAnimation2.start();
                // The vertical fling repeats the same steps with Y, the vertical bounds and
                // velocityY.
                Pair pair3 = zoomController.getVerticalBounds(view.getScaleY());
                DynamicAnimation flingAnimation3 = zoomController.flingY;
                if (flingAnimation3 == null) {
                    zoomController.flingY = new FlingAnimation(view, DynamicAnimation.Y);
                    zoomController.flingY.addUpdateListener(new EmptyAnimationUpdateListener());
                } else {
                    flingAnimation3.cancel();
                }
                FlingAnimation flingAnimation4 = zoomController.flingY;
                Intrinsics.checkNotNull(flingAnimation4);
                flingAnimation4.setStartVelocity(velocityY);
                Object startBoundY = pair3.first;
                Intrinsics.checkNotNull(startBoundY);
                flingAnimation4.setMinValue(((Number) startBoundY).floatValue());
                Object endBoundY = pair3.second;
                Intrinsics.checkNotNull(endBoundY);
                flingAnimation4.setMaxValue(((Number) endBoundY).floatValue());
                flingAnimation4.setFriction(2.0f);
                flingAnimation4.start();
            } catch (IllegalArgumentException e) {
                Logger.logError(zoomController, "GestureHandler", e.toString());
            }
            // The fling is reported as handled whenever the view is zoomed, even after a logged
            // error.
            return true;
        }
        return false;
    }

    @Override // android.view.ScaleGestureDetector.OnScaleGestureListener
    public final boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        Intrinsics.checkNotNullParameter(scaleGestureDetector, "detector");
        float scaleFactor = scaleGestureDetector.getScaleFactor();
        boolean isInfinite = Float.isInfinite(scaleFactor);
        ZoomController zoomController = this.owner;
        // Infinite or NaN factors are skipped so the running product stays finite. The product
        // itself is not clamped, so within one pinch, any growth past 5 must be undone before the
        // view shrinks again.
        if (!isInfinite && !Float.isNaN(scaleFactor)) {
            zoomController.state.scale *= scaleFactor;
        }
        TransformState transformState = zoomController.state;
        if (!transformState.zoomLocked) {
            float minScale = transformState.minScale;
            zoomController.getClass();
            // zoomLocked is set once a pinch that began at scale 1 or below grows past that start;
            // onScaleBegin clears it for such pinches.
            if (minScale <= 1.0f) {
                TransformState transformState2 = zoomController.state;
                if (transformState2.scale > transformState2.minScale) {
                    transformState2.zoomLocked = true;
                }
            }
        }
        float scale = zoomController.state.scale;
        zoomController.getClass();
        // The view scale is kept within 1..5; e.g. 6.2 shows as 5 and 0.7 as 1.
        float max = Math.max(1.0f, Math.min(5.0f, scale));
        zoomController.view.setScaleX(max);
        zoomController.view.setScaleY(max);
        // A zoomed view keeps the rest of the gesture away from the parent.
        if (zoomController.isZoomed()) {
            ViewParent viewParent = zoomController.parent;
            if (viewParent != null) {
                viewParent.requestDisallowInterceptTouchEvent(true);
            }
        }
        // Keep the gesture's focus point in place while scaling.
        TransformState transformState3 = zoomController.state;
        float focusX = transformState3.useFixedFocusX ? transformState3.fixedFocusX : scaleGestureDetector.getFocusX();
        TransformState transformState4 = zoomController.state;
        float startX = transformState4.startX;
        float fixedFocusX = transformState4.fixedFocusX;
        // Offset of the focus from the view's centre at pinch start; e.g. startX 0, width 1000 and
        // focus 700 give 200.
        float offsetX = fixedFocusX - startX - transformState4.startWidth / 2.0f;
        float startScaleX = transformState4.minScale;
        // Adds the focus drift to the shift that holds the focus point still. At start scale 1 and
        // new scale 2, newX = 0 - (2 - 1) × 200 = -200. With the pivot at the view centre (the
        // View default), the point 200 from the centre moves to 400, and this shift brings it back
        // to 700.
        float newX = focusX - fixedFocusX + (startX - (max - startScaleX) * (offsetX / startScaleX));
        TransformState transformState5 = zoomController.state;
        float focusY = transformState5.useFixedFocusY ? transformState5.fixedFocusY : scaleGestureDetector.getFocusY();
        TransformState transformState6 = zoomController.state;
        float startY = transformState6.startY;
        float fixedFocusY = transformState6.fixedFocusY;
        float offsetY = fixedFocusY - startY - transformState6.startHeight / 2.0f;
        float startScaleY = transformState6.minScale;
        // Clamped at the new scale, so the pinch cannot move the content out of the bounds.
        final PointF clampOffset = zoomController.clampOffset(newX, focusY - fixedFocusY + (startY - (max - startScaleY) * (offsetY / startScaleY)), max);
        zoomController.view.setX(clampOffset.x);
        zoomController.view.setY(clampOffset.y);
        return true;
    }

    @Override // android.view.ScaleGestureDetector.OnScaleGestureListener
    public final boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
        Intrinsics.checkNotNullParameter(scaleGestureDetector, "detector");
        ZoomController zoomController = this.owner;
        View view = zoomController.view;
        // Start scale of this pinch; onScale divides by it and compares the running scale with it.
        zoomController.state.minScale = view.getScaleX();
        ZoomController zoomController2 = this.owner;
        // The running product restarts from the current view scale, so each pinch multiplies from
        // what is shown.
        zoomController2.state.scale = zoomController2.view.getScaleX();
        float minScale = this.owner.state.minScale;
        this.owner.getClass();
        if (minScale <= 1.0f) {
            this.owner.state.zoomLocked = false;
        }
        TransformState transformState = this.owner.state;
        RectF rectF = transformState.bounds;
        transformState.useFixedFocusX = false;
        transformState.useFixedFocusY = false;
        transformState.fixedFocusX = scaleGestureDetector.getFocusX();
        TransformState transformState2 = this.owner.state;
        // useFixedFocusY was just cleared, so this takes the detector's focus, as fixedFocusX
        // does.
        transformState2.fixedFocusY = transformState2.useFixedFocusY ? rectF.height() / 2.0f : scaleGestureDetector.getFocusY();
        // Position and size at pinch start, which onScale uses to work out the focus offset.
        this.owner.state.startX = view.getX();
        this.owner.state.startY = view.getY();
        this.owner.state.startWidth = view.getWidth();
        this.owner.state.startHeight = view.getHeight();
        // Returning true lets the detector go on to onScale for this pinch.
        return true;
    }

    @Override // android.view.ScaleGestureDetector.OnScaleGestureListener
    public final void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
        // Nothing is done at the end; the state stays as set until the next pinch begins.
        Intrinsics.checkNotNullParameter(scaleGestureDetector, "detector");
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float distanceX, float distanceY) {
        Intrinsics.checkNotNullParameter(motionEvent2, "e2");
        ZoomController zoomController = this.owner;
        if (zoomController.isZoomed()) {
            // distanceX is the last position minus the new one, so subtracting it moves the view
            // with the finger: a 30 px drag to the right gives -30, and x grows by 30 before
            // clamping.
            PointF clampOffset = zoomController.clampOffset(zoomController.view.getX() - distanceX, zoomController.view.getY() - distanceY, zoomController.view.getScaleX());
            zoomController.view.setX(clampOffset.x);
            zoomController.view.setY(clampOffset.y);
            return true;
        }
        // Unzoomed drags return false and are left unhandled here.
        return false;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnDoubleTapListener
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "e");
        ZoomController zoomController = this.owner;
        View.OnClickListener onClickListener = zoomController.clickListener;
        if (onClickListener != null) {
            // The stored listener runs first, then performClick, which also runs any click
            // listener set on the view itself.
            onClickListener.onClick(zoomController.view);
        }
        zoomController.view.performClick();
        return true;
    }
}
