package app.filmstrip;

import S6.k_2;

import android.graphics.PointF;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.emoji2.text.f_2;
import androidx.recyclerview.widget.a_2;

import com.samsung.android.gallery.assistant.app.ui.container.viewer.filmstrip.view.FilmStripView;

import app.filmstrip.holder.FilmStripHolder2;

import v0.H_2;
import v0.K_2;
import v0.n0_2;
import v0.x0;

/**
 * Snaps the film strip so one item sits centered. Fling velocity is scaled down before it is
 * turned into item positions.
 */
public final class FilmStripSnapHelper extends x0 {

    /**
     * Returns the child whose middle is nearest the middle of the helper's area, or null when
     * there are no children. With k() of 16 and l() of 1000 the center is 516. On ties the earlier
     * child wins because the comparison is strict.
     */
    public static View findCenterView(a_2 layoutManager, f_2 helper) {
        int childCount = layoutManager.x();
        if (childCount == 0) {
            return null;
        }
        View closestChild = null;
        int startAfterPadding = helper.k();
        int center = helper.l() / 2 + startAfterPadding;
        int absClosest = Integer.MAX_VALUE;
        for (int i = 0; i < childCount; i++) {
            View child = layoutManager.w(i);
            int childStart = helper.e(child);
            int absDistance = Math.abs((childStart + (helper.c(child) / 2)) - center);
            if (absDistance < absClosest) {
                absClosest = absDistance;
                closestChild = child;
            }
        }

        return closestChild;
    }

    public final float flingDistance;
    public final float flingFactor;
    public final FilmStripView filmStripView;
    public final int snapDirection;
    public K_2 verticalHelper;
    public K_2 horizontalHelper;

    public FilmStripSnapHelper(FilmStripView filmStripView) {
        k_2.e(filmStripView, "filmStripView");
        new DecelerateInterpolator();
        flingDistance = 120.0f;
        flingFactor = 0.42f;
        snapDirection = 1;
        this.filmStripView = filmStripView;
    }

    @Override
    public final H_2 c(a_2 layoutManager) {
        if (!(layoutManager instanceof n0_2)) {
            return null;
        }
        return new E1.c(this, a.getContext(), 1);
    }

    /**
     * Vertical is checked before horizontal. Each cached helper is rebuilt when its b no longer
     * refers to this manager.
     */
    @Override
    public final View d(a_2 layoutManager) {
        if (layoutManager.g()) {
            K_2 helper = this.verticalHelper;
            if (helper == null || (a_2) helper.b != layoutManager) {
                helper = new K_2(layoutManager, 1);
                this.verticalHelper = helper;
            }
            return findCenterView(layoutManager, helper);
        } else if (layoutManager.f()) {
            K_2 helper = this.horizontalHelper;
            if (helper == null || (a_2) helper.b != layoutManager) {
                helper = new K_2(layoutManager, 0);
                this.horizontalHelper = helper;
            }
            return findCenterView(layoutManager, helper);
        } else {
            return null;
        }
    }

    @Override
    public final int[] b(a_2 layoutManager, View targetView) {
        k_2.e(layoutManager, "layoutManager");
        k_2.e(targetView, "targetView");
        int dX = 0;
        int dY = 0;
        if (layoutManager.f()) {
            FilmStripHolder2 holder = (FilmStripHolder2) this.filmStripView.X(targetView);
            if (holder != null) {
                int widthDiff = holder.getItemWidth() - targetView.getWidth();
                dX = ((((int) targetView.getX()) + (targetView.getWidth() / 2)) + (widthDiff / 2)) - (this.filmStripView.getWidth() / 2);
            }
        }
        return new int[]{dX, dY};
    }

    @Override
    public final int e(a_2 layoutManager, int velocityX, int velocityY) {
        int scaledVelocityX = (int) (((float) velocityX) * this.flingFactor);
        int scaledVelocityY = (int) (((float) velocityY) * this.flingFactor);
        if (!(layoutManager instanceof n0_2)) {
            return -1;
        }
        int itemCount = layoutManager.F();
        if (itemCount == 0) {
            return -1;
        }
        View currentSnappedView = d(layoutManager);
        if (currentSnappedView == null) {
            return -1;
        }
        int currentSnappedPosition = a_2.L(currentSnappedView);
        if (currentSnappedPosition == -1) {
            return -1;
        }
        // A negative component of the vector toward the last item flips the jump on that axis.
        PointF vector = ((n0_2) layoutManager).a(itemCount - 1);
        if (vector == null) {
            return -1;
        }
        int[] distances = b(layoutManager, currentSnappedView);
        int horizontalJump;
        if (layoutManager.f()) {
            if (this.horizontalHelper == null || (a_2) this.horizontalHelper.b != layoutManager) {
                this.horizontalHelper = new K_2(layoutManager, 0);
            }
            horizontalJump = calculateFlingDistance(layoutManager, this.horizontalHelper, scaledVelocityX, 0, distances);
            if (vector.x < 0.0f) {
                horizontalJump = -horizontalJump;
            }
        } else {
            horizontalJump = 0;
        }
        int verticalJump;
        if (layoutManager.g()) {
            if (this.verticalHelper == null || (a_2) this.verticalHelper.b != layoutManager) {
                this.verticalHelper = new K_2(layoutManager, 1);
            }
            verticalJump = calculateFlingDistance(layoutManager, this.verticalHelper, 0, scaledVelocityY, distances);
            if (vector.y < 0.0f) {
                verticalJump = -verticalJump;
            }
        } else {
            verticalJump = 0;
        }
        // When both axes scroll, the vertical jump is used. The result is clamped to
        // 0..itemCount-1.
        int delta = (layoutManager.g() ? verticalJump : horizontalJump) + currentSnappedPosition;
        int targetPos = delta < 0 ? 0 : delta;
        if (targetPos >= itemCount) {
            targetPos = itemCount - 1;
        }
        return targetPos;
    }

    /**
     * Converts a fling into a count of item positions. b is flung from 0 with unbounded limits,
     * and whichever final coordinate is larger in magnitude is divided by the average child size.
     */
    public final int calculateFlingDistance(a_2 layoutManager, f_2 orientationHelper, int velocityX, int velocityY, int[] distances) {
        b.computeScrollOffset();
        b.fling(0, 0, velocityX, velocityY, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);
        int[] finalPositions = {b.getFinalX(), b.getFinalY()};
        int childCount = layoutManager.x();
        // Average size of one child along the scroll axis, used to turn the fling distance into positions
        float distancePerChild = 1.0f;
        if (childCount != 0) {
            View closestFirstChild = null;
            View closestLastChild = null;
            int closestFirstChildPos = Integer.MAX_VALUE;
            int closestLastChildPos = Integer.MIN_VALUE;
            for (int i = 0; i < childCount; i++) {
                View child = layoutManager.w(i);
                int position = a_2.L(child);
                if (position != -1) {
                    if (position < closestFirstChildPos) {
                        closestFirstChildPos = position;
                        closestFirstChild = child;
                    }
                    if (position > closestLastChildPos) {
                        closestLastChildPos = position;
                        closestLastChild = child;
                    }
                }
            }
            // The span runs from the smallest e() to the largest b() over the lowest to highest
            // positions. For example, 0 to 600 over positions 4..6 gives 200 pixels per item.
            if (!(closestFirstChild == null || closestLastChild == null)) {
                int start = Math.min(orientationHelper.e(closestFirstChild), orientationHelper.e(closestLastChild));
                int distanceInPixels = Math.max(orientationHelper.b(closestFirstChild), orientationHelper.b(closestLastChild)) - start;
                if (distanceInPixels != 0) {
                    distancePerChild = (1.0f * ((float) distanceInPixels)) / ((float) ((closestLastChildPos - closestFirstChildPos) + 1));
                }
            }
        }
        // Guards against a span of zero or less. With no positioned children the size stays 1, so
        // the raw pixel distance is returned.
        if (distancePerChild <= 0.0f) {
            return 0;
        }
        int distance = Math.abs(finalPositions[0]) > Math.abs(finalPositions[1]) ? finalPositions[0] : finalPositions[1];
        int out = Math.round(((float) distance) / distancePerChild);
        boolean horizontal = layoutManager.f();
        int velocity = horizontal ? velocityX : velocityY;
        float signumOfVelocity = Math.signum(velocity);
        float signumOfSnapDistance = Math.signum(horizontal ? distances[0] : distances[1]);
        // A fling that rounds to zero items, with its velocity sign differing from the pending
        // snap offset, falls through to a one-item move. A distance of 0 counts as forward.
        if (signumOfVelocity == signumOfSnapDistance || out != 0) {
            return out;
        }
        // Move at least one item in the fling direction
        return distance < 0 ? -1 : 1;
    }
}
