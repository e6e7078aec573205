package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the app's list row holders (BindingViewHolder and its component holders): the type the
 * app's adapters, item-touch callbacks and holder callbacks use for a row.
 */
public abstract class ViewHolderCompat extends app.list.ViewHolderCompat {
    public ViewHolderCompat(View itemView) {
        super(itemView);
    }
}
