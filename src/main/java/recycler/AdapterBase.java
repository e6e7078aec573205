package recycler;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the app's list adapters: a RecyclerView adapter whose change notifications can also be
 * sent through `observable` (same effect as the adapter's notify calls).
 */
public abstract class AdapterBase extends RecyclerView.Adapter {
    public final Observable observable = new Observable(this);

    /** A row of the app's own holder type went out of use (see onViewRecycled(ViewHolder)). */
    public void onViewRecycled(ViewHolderCompat holder) {
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder instanceof ViewHolderCompat) {
            onViewRecycled((ViewHolderCompat) holder);
        }
    }

    public static final class Observable {
        private final RecyclerView.Adapter adapter;

        Observable(RecyclerView.Adapter adapter) {
            this.adapter = adapter;
        }

        public void notifyRangeChanged(int positionStart, int itemCount, Object payload) {
            this.adapter.notifyItemRangeChanged(positionStart, itemCount, payload);
        }
    }
}
