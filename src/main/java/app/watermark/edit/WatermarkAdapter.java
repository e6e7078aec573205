/*
 * RecyclerView adapter for the watermark edit list. Each row's binding is inflated from the
 * watermark item layout and wrapped in a ThumbnailSectionItem holder. attachBinder and notifyEvent
 * hand click handling and payload updates to the shared list-adapter helpers.
 */
package app.watermark.edit;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.samsung.android.gallery.assistant.R;

import recycler.ViewHolderCompat;
import app.adapter.BindingViewHolder;
import app.assistant.action.ThumbnailSectionItem;
import app.assistant.databinding.FiveStubBindingBase;
import adapter.MediaItemAdapter;

public final class WatermarkAdapter extends MediaItemAdapter {
    @Override
    public final ViewHolderCompat onCreateViewHolder(RecyclerView recyclerView, int viewType) {
        // Sends the framework's entry point through createHolder, so both paths build rows the
        // same way.
        return createHolder(recyclerView, viewType);
    }

    @Override
    public final androidx.viewbinding.ViewBinding newViewHolder(RecyclerView recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");

        LayoutInflater inflater = LayoutInflater.from(recyclerView.getContext());

        int flags = FiveStubBindingBase.sDefaultFlags;
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;

        // attachToParent is false because RecyclerView adds the row view itself; the parent is
        // still passed so the row's layout parameters are generated from it.
        ViewDataBinding binding = ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_list_watermark_item, recyclerView, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");

        return (FiveStubBindingBase) binding;
    }

    @Override
    public final BindingViewHolder createHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // parent must be the RecyclerView, or this cast fails.
        return new ThumbnailSectionItem(newViewHolder((RecyclerView) parent, viewType), 3);
    }

    /** Makes binder the receiver of the rows' clicks and actions. */
    public final void attachBinder(app.adapter.RecyclerItemCallback binder) {
        app.adapter2.BaseListAdapter.attachBinder(this, binder);
    }

    /** Sends a partial-bind event to every row. */
    public final void notifyEvent(app.adapter.ItemEventType eventType) {
        notifyChangeWithPayload(eventType);
    }
}
