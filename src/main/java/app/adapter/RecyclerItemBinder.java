/*
 * Supplies a list's items and their count, and binds one item into a holder.
 */
package app.adapter;

import java.util.List;

public interface RecyclerItemBinder {
    List getItems();

    int getItemCount();

    void bindItem(BindingViewHolder holder, int position, Object item, RecyclerItemCallback callback);
}
