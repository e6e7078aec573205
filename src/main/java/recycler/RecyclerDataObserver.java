/*
 * Makes one of two custom recycler views recheck whether it is empty when adapter data changes,
 * grows or shrinks. variant selects which view class the stored view is cast to. Other variants
 * ignore full changes, inserts and removals. Range changes go to the base handling, and moves are
 * always ignored.
 */
package recycler;

import androidx.recyclerview.widget.RecyclerView;

import com.samsung.android.gallery.assistant.app.custom.recyclerview.AssistantRecyclerView;
import com.samsung.android.gallery.assistant.app.custom.recyclerview.AssistantRecyclerViewV2;

import java.util.ArrayList;
import java.util.WeakHashMap;


public final class RecyclerDataObserver extends RecyclerView.AdapterDataObserver {
    // 0: AssistantRecyclerView, 1: AssistantRecyclerViewV2, otherwise the RecyclerView's own update handling
    public final int variant;
    public final RecyclerView view;

    /**
     * i must match the view's real class for 0 or 1, or the first notification throws
     * ClassCastException.
     */
    public RecyclerDataObserver(RecyclerView recyclerView, int i) {
        this.variant = i;
        this.view = recyclerView;
    }

    @Override
    public final void onChanged() {
        // There is no default branch, so other variants ignore a full data change.
        switch (this.variant) {
            case 0:
                ((AssistantRecyclerView) this.view).checkIfEmpty();
                return;
            case 1:
                ((AssistantRecyclerViewV2) this.view).checkIfEmpty();
                return;
        }
    }

    @Override
    public void onItemRangeChanged(int i, int i2, Object obj) {
        switch (this.variant) {
            default:
                super.onItemRangeChanged(i, i2, obj);
                return;
        }
    }

    @Override
    public final void onItemRangeInserted(int i, int i2) {
        switch (this.variant) {
            case 0:
                ((AssistantRecyclerView) this.view).checkIfEmpty();
                return;
            case 1:
                ((AssistantRecyclerViewV2) this.view).checkIfEmpty();
                return;
        }
    }

    @Override
    public void onItemRangeMoved(int i, int i2, int itemCount) {
        switch (this.variant) {
            default:
                return;
        }
    }

    @Override
    public final void onItemRangeRemoved(int i, int i2) {
        // Removing items can leave the adapter empty, so both custom views recheck here.
        switch (this.variant) {
            case 0:
                ((AssistantRecyclerView) this.view).checkIfEmpty();
                return;
            case 1:
                ((AssistantRecyclerViewV2) this.view).checkIfEmpty();
                return;
        }
    }
}
