/*
 * Long-click listener whose mode picks the action. Mode 0 passes the bound holder to the owner as
 * an ItemActionCallback; any other mode starts a drag of the holder through the owner's
 * SavePdfListDelegate item touch helper. Both branches return true, consuming the long click even
 * when the owner is null.
 */
package app.action2;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import recycler.ViewHolderCompat;

import app.adapter.BindingViewHolder;
import app.adapter.RecyclerItemCallback;

import app.dragdrop.DragStartListener;

import app.savepdf.SavePdfListDelegate;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final RecyclerItemCallback owner;
    public final ViewHolderCompat target;
    public final int mode;

    public ItemLongClickListener(RecyclerItemCallback owner, BindingViewHolder holder, int n) {
        this.mode = n;
        this.owner = owner;
        this.target = holder;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.mode) {
            case 0: {
                // The owner must implement ItemActionCallback for mode 0 and be a
                // SavePdfListDelegate for other modes, or the cast throws ClassCastException.
                ItemActionCallback acc = (ItemActionCallback) this.owner;
                Intrinsics.checkNotNullParameter((BindingViewHolder) this.target, "$holder");
                if (acc != null) {
                    acc.onHolderAction((BindingViewHolder) this.target);
                }
                return true;
            }
            default: {
                DragStartListener listener = (DragStartListener) this.owner;
                if (listener != null) {
                    ((SavePdfListDelegate) listener).itemTouchHelper.startDrag(this.target);
                }
                return true;
            }
        }
    }
}
