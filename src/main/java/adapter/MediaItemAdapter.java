/*
 * Binds a recycler list of media items into data-binding view holders. getItemViewType splits
 * items into two view types: 0 for images and for empty slots, 1 for everything else.
 * newViewHolder and createHolder use that number to choose the layout and the ConfigSource
 * variant, so the same split must hold in all three. Full binds and partial updates both go
 * through ConfigSource holders, with each item cast to MediaItemProvider and each callback cast to
 * AssistantView, and recycled holders are unbound.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.assistant3.AssistantView;
import app.assistant.databinding.FourStubBindingBase;
import app.assistant.databinding.ViewStubsBindingBase;
import app.adapter.BindingViewHolder;
import app.adapter.ItemEventType;
import app.adapter.RecyclerItemCallback;
import app.adapter2.ObservableListAdapter;
import listeners.ListenerHolder;
import recycler.ViewHolderCompat;
import app.tilt.ConfigSource;

import media.MediaItem;
import media.MediaItemProvider;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.ui.ViewUtils;

public abstract class MediaItemAdapter extends ObservableListAdapter {

    @Override
    public final boolean tryPartialBind(BindingViewHolder holder, int position, Object item, RecyclerItemCallback callback, ItemEventType type) {
        // Both casts throw ClassCastException when the list holds another item type or the
        // callback is not an AssistantView, so subclasses must supply only providers and that
        // view.
        MediaItemProvider provider = (MediaItemProvider) item;
        final AssistantView assistantView = (AssistantView) callback;
        if(holder instanceof ConfigSource) {
            // The flag starts false and is read as soon as updatePartially returns, so only a
            // value written by then counts. A holder that is not a ConfigSource also yields false.
            final Ref.BooleanRef partiallyUpdated = new Ref.BooleanRef();
            ((ConfigSource) holder).updatePartially(new ListenerHolder(partiallyUpdated, provider, assistantView, (ConfigSource) holder, type, 1));
            return partiallyUpdated.element;
        }
        return false;
    }

    @Override
    public final void bindItem(BindingViewHolder holder, int position, Object item, RecyclerItemCallback callback) {
        MediaItemProvider provider = (MediaItemProvider) item;
        AssistantView assistantView = (AssistantView) callback;
        ConfigSource adapter;
        if(holder instanceof ConfigSource) {
            adapter = (ConfigSource) holder;
        } else {
            // Holders made by createHolder are always ConfigSource, so this is reached only by a
            // holder created elsewhere.
            throw new UnsupportedOperationException("cannot support this view holder");
        }
        adapter.bind(provider, assistantView);
    }

    @Override
    public long getItemId(int position) {
        // Only a MediaItem itself yields its id; any other provider, or a null slot, yields -1.
        // Items built through MediaItem.create have id 0, not -1.
        Object item = ViewUtils.getItemAt(this, position);
        MediaItem mediaItem = item instanceof MediaItem ? (MediaItem) item : null;
        return mediaItem != null ? mediaItem.id : -1;
    }

    @Override
    public final int getItemViewType(int position) {
        MediaItemProvider mediaItem = (MediaItemProvider) ViewUtils.getItemAt(this, position);
        // An empty slot maps to 0, the same type as an image. A video, or any item whose type is
        // not IMAGE, maps to 1.
        return mediaItem != null ? (mediaItem.getMediaItem().isImage() ? 0 : 1) : 0;
    }

    @Override
    public ViewHolderCompat onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.createHolder(parent, viewType);
    }

    @Override
    public final void onViewRecycled(ViewHolderCompat viewHolder) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
        // Releases the holder's binding before RecyclerView reuses it, so a reused holder shows no
        // stale item.
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        bindingViewHolder.unbind();
    }

    @Override
    public ViewBinding newViewHolder(RecyclerView parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ViewBinding binding;
        // viewType 1 (non-image items) inflates the four-stub layout. Every other value, 0
        // included, falls through to the view-stubs layout.
        if (viewType == 1) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            int i = FourStubBindingBase.sDefaultFlags;
            DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.DataBindingUtil.sMapper;
            // Inflated with attachToRoot false because RecyclerView attaches item views itself.
            FourStubBindingBase fourStubBinding = (FourStubBindingBase) ViewDataBinding.inflateInternal(layoutInflater, 2131558477, parent, false, null);
            Intrinsics.checkNotNullExpressionValue(fourStubBinding, "inflate(...)");
            binding = fourStubBinding;
        } else {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            int i = ViewStubsBindingBase.DEFAULT_BIND_FLAGS;
            DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.DataBindingUtil.sMapper;
            ViewStubsBindingBase viewStubsBinding = (ViewStubsBindingBase) ViewDataBinding.inflateInternal(layoutInflater, 2131558471, parent, false, null);
            Intrinsics.checkNotNullExpressionValue(viewStubsBinding, "inflate(...)");
            binding = viewStubsBinding;
        }
        return binding;
    }

    @Override
    public BindingViewHolder createHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The parent is cast to RecyclerView for newViewHolder, so this works only when the parent
        // passed in is a RecyclerView. The second argument, 4 or 3, follows the same view-type
        // split as the layout choice.
        return viewType == 1 ? new ConfigSource(this.newViewHolder((RecyclerView) parent, viewType), 4) : new ConfigSource(this.newViewHolder((RecyclerView) parent, viewType), 3);
    }
}
