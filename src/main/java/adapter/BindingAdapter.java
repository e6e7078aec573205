package adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.datasource.SeekerDataSource;

import holder.BaseViewHolder;

/**
 * Media list adapter whose rows are component holders (BaseViewHolder). Subclasses choose the row
 * layout in createBinding and the holder in createHolder; by default an image row (view type 0)
 * uses the view-stubs layout and holder kind 3, a video row (view type 1) the four-stub layout and
 * holder kind 4.
 */
public abstract class BindingAdapter extends MediaItemAdapter {

    /** Shows the items of the store and follows its changes. */
    public final void setStore(SeekerDataSource store) {
        setSource(store);
    }

    /** Creates the holder for a row of the given view type. */
    public RecyclerView.ViewHolder i(RecyclerView recyclerView, int viewType) {
        return createHolder(recyclerView, viewType);
    }

    /** Inflates the row layout of the given view type, not attached to the parent. */
    public ViewBinding createBinding(RecyclerView recyclerView, int viewType) {
        return super.newViewHolder(recyclerView, viewType);
    }

    @Override
    public ViewBinding newViewHolder(RecyclerView parent, int viewType) {
        return createBinding(parent, viewType);
    }

    @Override
    public BaseViewHolder createHolder(ViewGroup parent, int viewType) {
        // The parent of a row is always the RecyclerView.
        return new BaseViewHolder(createBinding((RecyclerView) parent, viewType), viewType == 1 ? 4 : 3);
    }
}
