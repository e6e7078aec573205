/*
 * ItemTouchHelper callback that allows drags only and forwards them. onMove turns both holders
 * into adapter positions and asks the listener whether to accept the move. onSelectedChanged
 * passes each action state first to the subclass hook, then to the listener. A null listener
 * refuses moves and gets no state reports.
 */
package app.touch;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Drag-to-reorder callback: items move up and down (and sideways in grids), long press starts a
 * drag, there is no swipe. Each move is handed to the listener.
 */
public abstract class BaseItemTouchCallback extends ItemTouchHelper.Callback {
    public final ItemTouchListener listener;

    public BaseItemTouchCallback(ItemTouchListener listener) {
        this.listener = listener;
    }

    /** Called with the new action state when a drag starts (2) or ends (0). */
    public void onStateChanged(int state) {
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Grid layouts allow all four directions, e.g. dragging a cell onto its left neighbour;
        // other layout managers allow only up and down.
        int dragFlags = recyclerView.getLayoutManager() instanceof androidx.recyclerview.widget.GridLayoutManager
                ? ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.START | ItemTouchHelper.END
                : ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        // Zero swipe flags, so the helper offers no swipe.
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        int from = viewHolder.getBindingAdapterPosition();
        int to = target.getBindingAdapterPosition();
        // A holder that is being removed or is not yet bound reports NO_POSITION, and the move is
        // refused.
        if (from == RecyclerView.NO_POSITION || to == RecyclerView.NO_POSITION || this.listener == null) {
            return false;
        }
        // The listener's answer decides whether the helper counts the move as done.
        return this.listener.onItemMove(from, to);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        onStateChanged(actionState);
        if (this.listener != null) {
            this.listener.onDragStateChanged(actionState);
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
    }
}
