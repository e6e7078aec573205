package touch;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import callback.DragCallback;

import recycler.ViewHolderCompat;

/**
 * ItemTouchHelper callback of the reorderable lists, in the app's terms: drag and move handling on
 * the app's view holders, and onSwiped(actionState) when the touch state changes (0 = idle, i.e.
 * the drag ended). Swiping away is not used.
 */
public abstract class ItemTouchCallback extends ItemTouchHelper.Callback {
    public final DragCallback callback;

    public ItemTouchCallback(DragCallback callback) {
        this.callback = callback;
    }

    public abstract int getMovementFlags(RecyclerView recyclerView, ViewHolderCompat viewHolder);

    public abstract boolean onMove(RecyclerView recyclerView, ViewHolderCompat viewHolder, ViewHolderCompat target);

    public abstract void onMoved(RecyclerView recyclerView, ViewHolderCompat viewHolder, int fromPos, ViewHolderCompat target, int toPos);

    /** Called with the new touch action state; 0 means the drag or swipe is over. */
    public abstract void onSwiped(int actionState);

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return getMovementFlags(recyclerView, (ViewHolderCompat) viewHolder);
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return onMove(recyclerView, (ViewHolderCompat) viewHolder, (ViewHolderCompat) target);
    }

    @Override
    public final void onMoved(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, int fromPos, RecyclerView.ViewHolder target, int toPos, int x, int y) {
        super.onMoved(recyclerView, viewHolder, fromPos, target, toPos, x, y);
        onMoved(recyclerView, (ViewHolderCompat) viewHolder, fromPos, (ViewHolderCompat) target, toPos);
    }

    @Override
    public final void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        onSwiped(actionState);
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }
}
