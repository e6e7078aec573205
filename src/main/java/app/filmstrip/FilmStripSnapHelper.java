/*
 * Snaps a film strip so one item ends up centred, and on a fling picks a target item a number of
 * positions away from the current one. The snap view is the child nearest the centre of the padded
 * space. The distance to centre it uses the holder's full item width, which can differ from the
 * view's current width, and it only moves horizontally. A fling's velocity is scaled down, turned
 * into a pixel distance, divided by the average child size to get a count of positions, and
 * clamped to the adapter's range. Orientation helpers are cached per axis and rebuilt whenever the
 * layout manager changes.
 */
package app.filmstrip;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.PointF;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.samsung.android.gallery.assistant.app.ui.container.viewer.filmstrip.view.FilmStripView;

import app.filmstrip.holder.FilmStripHolder2;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.SnapHelper;

public final class FilmStripSnapHelper extends SnapHelper {

    /**
     * Scans the attached children and returns the one whose decorated centre is closest to the
     * middle of the space between paddings, or null when none are attached. On a tie the earlier
     * child wins, because only a strictly smaller distance replaces it.
     */
    public static View findCenterView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
        int childCount = layoutManager.getChildCount();
        if (childCount == 0) {
            return null;
        }
        View closestChild = null;
        int startAfterPadding = helper.getStartAfterPadding();
        // Example: start padding 16 and total space 1000 put the centre at 500 + 16 = 516.
        int center = helper.getTotalSpace() / 2 + startAfterPadding;
        int absClosest = Integer.MAX_VALUE;
        for (int i = 0; i < childCount; i++) {
            View child = layoutManager.getChildAt(i);
            int childStart = helper.getDecoratedStart(child);
            int absDistance = Math.abs((childStart + (helper.getDecoratedMeasurement(child) / 2)) - center);
            if (absDistance < absClosest) {
                absClosest = absDistance;
                closestChild = child;
            }
        }

        return closestChild;
    }

    public final float flingDistance;
    /**
     * Multiplies fling velocities before they are turned into a distance, so a 5000 px/s fling is
     * treated as 2100 px/s.
     */
    public final float flingFactor;
    public final FilmStripView filmStripView;
    public final int snapDirection;
    /**
     * Cached per axis and reused only while the helper belongs to the same layout manager.
     */
    public OrientationHelper verticalHelper;
    public OrientationHelper horizontalHelper;

    public FilmStripSnapHelper(FilmStripView filmStripView) {
        Intrinsics.checkNotNullParameter(filmStripView, "filmStripView");
        new DecelerateInterpolator();
        flingDistance = 120.0f;
        flingFactor = 0.42f;
        snapDirection = 1;
        this.filmStripView = filmStripView;
    }

    @Override
    public final LinearSmoothScroller createSnapScroller(RecyclerView.LayoutManager layoutManager) {
        // Without scroll vectors the direction toward a target is unknown, so no snap scroller is
        // made.
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return null;
        }
        return super.createSnapScroller(layoutManager);
    }

    @Override
    public final View findSnapView(RecyclerView.LayoutManager layoutManager) {
        // Vertical is tested first, so a layout that scrolls both ways snaps on the vertical axis
        // only.
        if (layoutManager.canScrollVertically()) {
            OrientationHelper helper = this.verticalHelper;
            if (helper == null || helper.getLayoutManager() != layoutManager) {
                helper = OrientationHelper.createOrientationHelper(layoutManager, 1);
                this.verticalHelper = helper;
            }
            return findCenterView(layoutManager, helper);
        } else if (layoutManager.canScrollHorizontally()) {
            OrientationHelper helper = this.horizontalHelper;
            if (helper == null || helper.getLayoutManager() != layoutManager) {
                helper = OrientationHelper.createOrientationHelper(layoutManager, 0);
                this.horizontalHelper = helper;
            }
            return findCenterView(layoutManager, helper);
        } else {
            return null;
        }
    }

    /**
     * Returns {dX, 0}. The vertical offset is never computed, and dX stays 0 for a vertical layout
     * or for a view with no holder.
     */
    @Override
    public final int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        Intrinsics.checkNotNullParameter(layoutManager, "layoutManager");
        Intrinsics.checkNotNullParameter(targetView, "targetView");
        int dX = 0;
        int dY = 0;
        if (layoutManager.canScrollHorizontally()) {
            FilmStripHolder2 holder = (FilmStripHolder2) this.filmStripView.getChildViewHolder(targetView);
            if (holder != null) {
                // Half the gap between the holder's item width and the laid-out width moves the
                // centre to where a full-width item's centre would be. Example: x 300, width 100,
                // item width 140 and strip width 1000 give 300 + 50 + 20 - 500 = -130.
                int widthDiff = holder.getItemWidth() - targetView.getWidth();
                dX = ((((int) targetView.getX()) + (targetView.getWidth() / 2)) + (widthDiff / 2)) - (this.filmStripView.getWidth() / 2);
            }
        }
        return new int[]{dX, dY};
    }

    /**
     * Returns -1 whenever it cannot resolve a target: no scroll vectors, no items, no snap view, a
     * snap view without a position, or no vector toward the last item.
     */
    @Override
    public final int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        int scaledVelocityX = (int) (((float) velocityX) * this.flingFactor);
        int scaledVelocityY = (int) (((float) velocityY) * this.flingFactor);
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return -1;
        }
        int itemCount = layoutManager.getItemCount();
        if (itemCount == 0) {
            return -1;
        }
        View currentSnappedView = findSnapView(layoutManager);
        if (currentSnappedView == null) {
            return -1;
        }
        int currentSnappedPosition = layoutManager.getPosition(currentSnappedView);
        if (currentSnappedPosition == -1) {
            return -1;
        }
        // The vector toward the last item shows which way positions grow. A negative component
        // means they grow the other way on screen, so the jump is negated below.
        PointF vector = ((RecyclerView.SmoothScroller.ScrollVectorProvider) layoutManager).computeScrollVectorForPosition(itemCount - 1);
        if (vector == null) {
            return -1;
        }
        // The current snap offset only feeds the sign test inside calculateFlingDistance.
        int[] distances = calculateDistanceToFinalSnap(layoutManager, currentSnappedView);
        int horizontalJump;
        if (layoutManager.canScrollHorizontally()) {
            if (this.horizontalHelper == null || this.horizontalHelper.getLayoutManager() != layoutManager) {
                this.horizontalHelper = OrientationHelper.createOrientationHelper(layoutManager, 0);
            }
            // Only this axis's velocity is passed; the other axis gets 0.
            horizontalJump = calculateFlingDistance(layoutManager, this.horizontalHelper, scaledVelocityX, 0, distances);
            if (vector.x < 0.0f) {
                horizontalJump = -horizontalJump;
            }
        } else {
            horizontalJump = 0;
        }
        int verticalJump;
        if (layoutManager.canScrollVertically()) {
            if (this.verticalHelper == null || this.verticalHelper.getLayoutManager() != layoutManager) {
                this.verticalHelper = OrientationHelper.createOrientationHelper(layoutManager, 1);
            }
            verticalJump = calculateFlingDistance(layoutManager, this.verticalHelper, 0, scaledVelocityY, distances);
            if (vector.y < 0.0f) {
                verticalJump = -verticalJump;
            }
        } else {
            verticalJump = 0;
        }
        // Example: snapped at 5 with a jump of 3 and 7 items gives 8, which is clamped to 6. A
        // jump of -7 gives -2, which is clamped to 0.
        int delta = (layoutManager.canScrollVertically() ? verticalJump : horizontalJump) + currentSnappedPosition;
        int targetPos = delta < 0 ? 0 : delta;
        if (targetPos >= itemCount) {
            targetPos = itemCount - 1;
        }
        return targetPos;
    }

    /**
     * Turns a scaled velocity into a number of positions to move. SnapHelper's
     * calculateScrollDistance gives the pixel distance a fling would travel, and that distance is
     * divided by the average child size and rounded.
     */
    public final int calculateFlingDistance(RecyclerView.LayoutManager layoutManager, OrientationHelper orientationHelper, int velocityX, int velocityY, int[] distances) {
        int[] finalPositions = calculateScrollDistance(velocityX, velocityY);
        int childCount = layoutManager.getChildCount();
        // Average size of one child along the scroll axis, used to turn the fling distance into positions
        float distancePerChild = 1.0f;
        if (childCount != 0) {
            View closestFirstChild = null;
            View closestLastChild = null;
            int closestFirstChildPos = Integer.MAX_VALUE;
            int closestLastChildPos = Integer.MIN_VALUE;
            // Finds the attached children with the lowest and highest adapter positions, skipping
            // any child without a position.
            for (int i = 0; i < childCount; i++) {
                View child = layoutManager.getChildAt(i);
                int position = layoutManager.getPosition(child);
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
            if (!(closestFirstChild == null || closestLastChild == null)) {
                // Example: positions 4 to 6 spanning pixels 0 to 300 give 300 / 3 = 100 px per
                // child. With no usable children the size stays 1, so the distance is counted in
                // pixels.
                int start = Math.min(orientationHelper.getDecoratedStart(closestFirstChild), orientationHelper.getDecoratedStart(closestLastChild));
                int distanceInPixels = Math.max(orientationHelper.getDecoratedEnd(closestFirstChild), orientationHelper.getDecoratedEnd(closestLastChild)) - start;
                if (distanceInPixels != 0) {
                    distancePerChild = (1.0f * ((float) distanceInPixels)) / ((float) ((closestLastChildPos - closestFirstChildPos) + 1));
                }
            }
        }
        if (distancePerChild <= 0.0f) {
            return 0;
        }
        // Takes whichever axis component is larger in magnitude, and Y on a tie. A 250 px fling
        // over 100 px children rounds to 3 positions, since Math.round(2.5f) is 3.
        int distance = Math.abs(finalPositions[0]) > Math.abs(finalPositions[1]) ? finalPositions[0] : finalPositions[1];
        int out = Math.round(((float) distance) / distancePerChild);
        boolean horizontal = layoutManager.canScrollHorizontally();
        int velocity = horizontal ? velocityX : velocityY;
        float signumOfVelocity = Math.signum(velocity);
        float signumOfSnapDistance = Math.signum(horizontal ? distances[0] : distances[1]);
        // A result of zero is kept only when the fling points the same way as the remaining snap
        // offset. Otherwise one step is returned, with its sign taken from the distance and zero
        // counting as forward.
        if (signumOfVelocity == signumOfSnapDistance || out != 0) {
            return out;
        }
        // Move at least one item in the fling direction
        return distance < 0 ? -1 : 1;
    }
}
