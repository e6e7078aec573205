/*
 * Anchor that a FlexboxLayoutManager fills from: an adapter position, a flex line, a main
 * coordinate, a perpendicular coordinate and whether to fill from the end. reset returns it to no
 * anchor and works out the from-end flag from the manager's direction and wrap settings.
 * assignCoordinate reads that flag, so it gives the intended coordinate only after reset has run
 * or layoutFromEnd has been set some other way.
 */
package app.flexbox;

import com.google.android.flexbox.FlexboxLayoutManager;

public final class AnchorInfo {

    public int flexLinePosition;
    public int perpendicularCoordinate;
    public int coordinate;
    public int position;
    public boolean layoutFromEnd;
    public final FlexboxLayoutManager layoutManager;
    public boolean valid;
    public boolean assignedFromSavedState;

    public AnchorInfo(FlexboxLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        // reset never touches perpendicularCoordinate, so it keeps whatever value was last written
        // to it.
        this.perpendicularCoordinate = 0;
    }

    public static void reset(AnchorInfo anchorInfo) {
        anchorInfo.position = -1;
        anchorInfo.flexLinePosition = -1;
        anchorInfo.coordinate = Integer.MIN_VALUE;
        anchorInfo.valid = false;
        anchorInfo.assignedFromSavedState = false;
        FlexboxLayoutManager layoutManager = anchorInfo.layoutManager;
        if (layoutManager.isMainAxisDirectionHorizontal()) {
            // With wrap mode 0 the flex direction decides: 1 for a horizontal main axis, 3 for a
            // vertical one. With any other wrap mode, only wrap mode 2 lays out from the end.
            if (layoutManager.getFlexWrap() == 0) {
                anchorInfo.layoutFromEnd = (layoutManager.getFlexDirection() == 1);
            } else {
                anchorInfo.layoutFromEnd =
                        (layoutManager.getFlexWrap() == 2);

            }
        } else {
            if (layoutManager.getFlexWrap() == 0) {
                anchorInfo.layoutFromEnd =
                        (layoutManager.getFlexDirection() == 3);
            } else {
                anchorInfo.layoutFromEnd =
                        (layoutManager.getFlexWrap() == 2);

            }
        }
    }

    public static void assignCoordinate(AnchorInfo anchorInfo) {
        FlexboxLayoutManager layoutManager = anchorInfo.layoutManager;
        // When c1() is false and t is set, the start-side coordinate is n minus B.k() rather than
        // B.k(). The end side uses B.g() in both branches.
        if (!layoutManager.c1() && layoutManager.t) {
            anchorInfo.coordinate = anchorInfo.layoutFromEnd ? layoutManager.B.g()
                    : layoutManager.n - layoutManager.B.k();
        } else {
            anchorInfo.coordinate = anchorInfo.layoutFromEnd ? layoutManager.B.g()
                    : layoutManager.B.k();
        }
    }

    @Override
    public final String toString() {
        return "AnchorInfo{"
                + "mPosition=" + position
                + ", mFlexLinePosition=" + flexLinePosition
                + ", mCoordinate=" + coordinate
                + ", mPerpendicularCoordinate=" + perpendicularCoordinate
                + ", mLayoutFromEnd=" + layoutFromEnd
                + ", mValid=" + valid
                + ", mAssignedFromSavedState=" + assignedFromSavedState
                + '}';
    }
}
