package app.recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import recycler.ViewHolderCompat;

/**
 * Base of the app's RecyclerView adapters: holders are ViewHolderCompat, and subclasses create
 * them from the RecyclerView they are created for.
 */
public abstract class AdapterBase extends RecyclerView.Adapter<ViewHolderCompat> {
    public abstract ViewHolderCompat onCreateViewHolder(RecyclerView parent, int viewType);

    @Override
    public final ViewHolderCompat onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder((RecyclerView) parent, viewType);
    }
}
