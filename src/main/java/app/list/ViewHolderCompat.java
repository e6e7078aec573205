package app.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row holder (RecyclerView.ViewHolder) as the row parts' helpers take it; the app's row
 * holders (recycler.ViewHolderCompat and its subclasses) are ones.
 */
public abstract class ViewHolderCompat extends RecyclerView.ViewHolder {
    public ViewHolderCompat(View itemView) {
        super(itemView);
    }
}
