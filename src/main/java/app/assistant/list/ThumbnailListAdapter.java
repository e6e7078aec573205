/*
 * Supplies the RecyclerView rows for a list of media items. Each row's view holder wraps a
 * data-binding layout inflated into the list, and each row's id comes from the media item at its
 * position. onCreateViewHolder and createHolder both end in newViewHolder for the inflation, and
 * the binding is then wrapped in a ConfigSource built with the value 2.
 */
package app.assistant.list;

import app.tilt.ConfigSource;

import app.assistant.databinding.IncludeBindingBase;

import kotlin.jvm.internal.Intrinsics;

import adapter.MediaItemAdapter;

import app.adapter.BindingViewHolder;

import media.MediaItem;

import androidx.viewbinding.ViewBinding;

import views.ViewUtils;

import recycler.ViewHolderCompat;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ThumbnailListAdapter extends MediaItemAdapter {
    @Override
    public final long getItemId(int i) {
        // getItemOrNull yields null for a position with no item, and then the superclass's id is
        // returned instead of a media item's id.
        MediaItem mediaItem = (MediaItem) ViewUtils.getItemOrNull(this, i);
        if (mediaItem != null) {
            return mediaItem.id;
        }
        return super.getItemId(i);
    }

    @Override
    public final ViewHolderCompat onCreateViewHolder(RecyclerView recyclerView, int i) {
        return createHolder(recyclerView, i);
    }

    @Override
    public final ViewBinding newViewHolder(RecyclerView recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        LayoutInflater inflater = LayoutInflater.from(recyclerView.getContext());
        int bindingVariable = IncludeBindingBase.bindingVariable;
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // The layout is inflated with attachToRoot false because RecyclerView adds the row view to
        // itself later.
        IncludeBindingBase includeBindingBase = (IncludeBindingBase) ViewDataBinding.inflateInternal(inflater, 2131558496, recyclerView, false, null);
        Intrinsics.checkNotNullExpressionValue(includeBindingBase, "inflate(...)");
        return includeBindingBase;
    }

    @Override
    public final BindingViewHolder createHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The parent is cast to RecyclerView, so this only works when the adapter's parent really
        // is one.
        return new ConfigSource((IncludeBindingBase) newViewHolder((RecyclerView) viewGroup, i), 2);
    }
}
