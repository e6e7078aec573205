package app.touch;

/**
 * Told by BaseItemTouchCallback when a dragged item moves over another position, so the owner can
 * reorder its list, and when the drag state changes.
 */
public interface ItemTouchListener {
    /** Returns true when the move was applied. */
    boolean onItemMove(int fromPosition, int toPosition);

    /** ItemTouchHelper action state: 0 idle (drop), 1 swipe, 2 drag. */
    default void onDragStateChanged(int actionState) {
    }
}
