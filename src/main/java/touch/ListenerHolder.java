package touch;

import android.graphics.Rect;

/**
 * Splits a button bar's area between its buttons along the bar (orientation 0: a row, 1: a
 * column): each button reaches halfway to its neighbours, the first from the bar's start, and
 * across the whole bar.
 */
public final class ListenerHolder {
    public final int orientation;
    public final Rect bounds;

    public ListenerHolder(int orientation, Rect bounds) {
        this.orientation = orientation;
        this.bounds = bounds;
    }

    /** The area of the button with the given bounds, between its previous and next neighbour. */
    public Rect areaBetween(Rect previous, Rect current, Rect next) {
        Rect area = new Rect(this.bounds);
        if (this.orientation == 0) {
            area.left = previous.isEmpty() ? this.bounds.left : (previous.right + current.left) / 2;
            area.right = Math.min(this.bounds.right, (current.right + next.left) / 2);
        } else {
            area.top = previous.isEmpty() ? this.bounds.top : (previous.bottom + current.top) / 2;
            area.bottom = Math.min(this.bounds.bottom, (current.bottom + next.top) / 2);
        }
        return area;
    }
}
