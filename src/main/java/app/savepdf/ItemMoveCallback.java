/*
 * Handles drag-to-reorder for the delegate's list. getMovementFlags allows dragging only. onMove
 * accepts a move only while both holders still have adapter positions. onMoved forwards each
 * accepted move to the owning SavePdfListDelegate's DragCallback. When dragging ends, onSwiped
 * posts a delayed list refresh on the delegate's recycler view, which the delegate drops while it
 * is released.
 */
package app.savepdf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import callback.DragCallback;

import app.util2.Logger;

import touch.ItemTouchCallback;

import recycler.ViewHolderCompat;

public final class ItemMoveCallback extends ItemTouchCallback {
    /**
     * The owning screen delegate. It supplies the DragCallback that receives moves and the
     * recycler view used for the refresh after a drag.
     */
    public final SavePdfListDelegate controller;

    public ItemMoveCallback(SavePdfListDelegate controller, DragCallback callback) {
        super(callback);
        this.controller = controller;
    }

    @Override
    public int getMovementFlags(RecyclerView rv, ViewHolderCompat viewHolder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rv, "recyclerView");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // Drag flags only; swiping is disabled
        return 2162688 | 1179648;
    }

    @Override
    public boolean onMove(RecyclerView rv, ViewHolderCompat viewHolder, ViewHolderCompat target) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rv, "recyclerView");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // getAdapterPosition gives -1 (RecyclerView.NO_POSITION) for a holder that is no longer
        // bound. For example, a drop onto a row being removed reads to == -1, and the move is
        // refused.
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        Logger.debug(this, "onMove from " + from + " to " + to);
        return from != -1 && to != -1;
    }

    @Override
    public void onMoved(RecyclerView rv, ViewHolderCompat viewHolderCompat, int from, ViewHolderCompat target, int to) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rv, "recyclerView");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewHolderCompat, "viewHolder");
        // from and to come from the accepted onMove call. Reordering is delegated entirely to the
        // controller's DragCallback; this class keeps no list state itself.
        this.controller.dragCallback.move(from, to);
    }

    @Override
    public void onSwiped(int direction) {
        // 0: no drag in progress any more
        if (direction == 0) {
            SavePdfListDelegate savePdfListDelegate = this.controller;
            // The recycler view is looked up through the host binding and is null once the binding
            // is gone. In that case no refresh is scheduled.
            View view = savePdfListDelegate.getRecyclerView();
            if (view != null) {
                // Waits 300 ms before refreshing the list.
                view.postDelayed(new ListRefreshRunnable(savePdfListDelegate, 0), 300L);
            }
        }
    }
}
