/*
 * Edge-specific geometry for a side sheet: one object serves either the left edge (side 0) or the
 * right edge (any other value), and each DragCallback method picks its formula by side. Sizes are
 * read from fields of the shared SideSheetBehavior on each call, so results follow any change the
 * behavior makes to them. Offsets are horizontal pixel positions, and several methods build on
 * getMinOffset and getMaxOffset.
 */
package app.assistant.sheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

import app.behavior.DragCallback;

public final class SideSheetDragCallback extends DragCallback {
    public final int side;
    public final SideSheetBehavior behavior;

    public SideSheetDragCallback(SideSheetBehavior sideSheetBehavior, int i) {
        super();
        this.side = i;
        this.behavior = sideSheetBehavior;
    }

    @Override
    public final int getAxisOrientation() {
        switch (this.side) {
            case 0:
                return 1;
            default:
                return 0;
        }
    }

    @Override
    public final boolean isFlingTowardEdge(float f) {
        switch (this.side) {
            case 0:
                if (f <= 0.0f) {
                    break;
                } else {
                    return true;
                }
            default:
                if (f >= 0.0f) {
                    break;
                } else {
                    return true;
                }
        }
        return false;
    }

    @Override
    public final boolean shouldSettleHidden(View view) {
        switch (this.side) {
            case 0:
                // Left edge settles hidden when the view's right side is left of the midpoint of
                // the offset range; with max 400 and min -300 the midpoint is 700 / 2 = 350, so
                // getRight 200 gives true.
                return view.getRight() < (getMaxOffset() - getMinOffset()) / 2;
            default:
                int left = view.getLeft();
                SideSheetBehavior sideSheetBehavior = this.behavior;
                // Right edge compares the view's left side with the midpoint of behavior.m and
                // getMaxOffset; integer division rounds toward zero.
                return left > (sideSheetBehavior.m + getMaxOffset()) / 2;
        }
    }

    @Override
    public final boolean shouldDismissOnFling(float velocityX, float velocityY) {
        switch (this.side) {
            case 0:
                if (Math.abs(velocityX) <= Math.abs(velocityY) || Math.abs(velocityX) <= 500) {
                    return false;
                }
                return true;
            default:
                if (Math.abs(velocityX) <= Math.abs(velocityY) || Math.abs(velocityX) <= 500) {
                    return false;
                }
                break;
        }
        return true;
    }

    @Override
    public final boolean isPastDismissThreshold(View view, float f) {
        switch (this.side) {
            case 0:
                // Projects the edge position forward by velocity times behavior.k and compares its
                // magnitude with 0.5; the left side projects getLeft, the right side getRight.
                return Math.abs(((float) view.getLeft()) + (this.behavior.k * f)) > 0.5f;
            default:
                return Math.abs(((float) view.getRight()) + (this.behavior.k * f)) > 0.5f;
        }
    }

    @Override
    public final void applyMargin(ViewGroup.MarginLayoutParams marginLayoutParams, int i, int leftMargin) {
        switch (this.side) {
            case 0:
                if (i <= this.behavior.m) {
                    marginLayoutParams.leftMargin = leftMargin;
                    return;
                }
                return;
            default:
                // The right margin is the gap m - i, so i equal to m gives 0 and i = m - 40 gives
                // 40.
                int parentWidth = this.behavior.m;
                if (i <= parentWidth) {
                    marginLayoutParams.rightMargin = parentWidth - i;
                    return;
                }
                return;
        }
    }

    @Override
    public final int getMargin(ViewGroup.MarginLayoutParams marginLayoutParams) {
        switch (this.side) {
            case 0:
                return marginLayoutParams.leftMargin;
            default:
                return marginLayoutParams.rightMargin;
        }
    }

    @Override
    public final float computeFractionalOffset(int i) {
        switch (this.side) {
            case 0:
                return ((float) (i - getMinOffset())) / ((float) (getMaxOffset() - getMinOffset()));
            default:
                float f = (float) this.behavior.m;
                return (f - ((float) i)) / (f - ((float) getMaxOffset()));
        }
    }

    @Override
    public final int getMaxOffset() {
        switch (this.side) {
            case 0:
                SideSheetBehavior sideSheetBehavior = this.behavior;
                return Math.max(0, sideSheetBehavior.n + sideSheetBehavior.o);
            default:
                sideSheetBehavior = this.behavior;
                return Math.max(0, (sideSheetBehavior.m - sideSheetBehavior.l) - sideSheetBehavior.o);
        }
    }

    @Override
    public final int getMinOffset() {
        switch (this.side) {
            case 0:
                SideSheetBehavior sideSheetBehavior = this.behavior;
                // Negative sum of l and o, e.g. l 300 and o 16 give -316, the lower bound used by
                // shouldSettleHidden and computeFractionalOffset on the left.
                return (-sideSheetBehavior.l) - sideSheetBehavior.o;
            default:
                return this.behavior.m;
        }
    }

    @Override
    public final int getBorderMargin() {
        switch (this.side) {
            case 0:
                return this.behavior.o;
            default:
                return this.behavior.m;
        }
    }

    @Override
    public final int getCollapsedOffset() {
        switch (this.side) {
            case 0:
                return -this.behavior.l;
            default:
                return getMaxOffset();
        }
    }

    @Override
    public final int getEdgeOffset(View view) {
        switch (this.side) {
            case 0:
                return view.getRight() + this.behavior.o;
            default:
                return view.getLeft() - this.behavior.o;
        }
    }

    @Override
    public final int getParentEdge(CoordinatorLayout coordinatorLayout) {
        switch (this.side) {
            case 0:
                return coordinatorLayout.getLeft();
            default:
                return coordinatorLayout.getRight();
        }
    }
}
