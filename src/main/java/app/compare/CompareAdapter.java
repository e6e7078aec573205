/*
 * A RecyclerView adapter for the compare screen that shows the selected items of a bound compare
 * list. Each cell is inflated from compare_controls and held by a CompareViewHolder. bind sets the
 * list as the source, getItems reads that list's selected items, and getItemCount pads the count
 * to at least two, so cells without an item are marked empty. bindViewHolder sets the empty flag
 * before the base binding runs. bindItem wires each filled cell's zoomable image, two thumbnail
 * loads and four click targets to the CompareFragment2 passed as callback. release detaches
 * dataObserver, which redraws the whole list on every change, from the source's live data.
 */
package app.compare;

import app.assistant3.AssistantListAdapter;

import app.tiles.ParentTouchListener;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import app.assistant.databinding.CompareControlsBinding;
import app.assistant.databinding.CompareButtonsBinding;

import app.util.ViewUtils;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.samsung.android.gallery.assistant.R;
import com.samsung.android.gallery.assistant.app.model.SupportListMutableLiveData;
import com.samsung.android.gallery.assistant.common.compare.CompareImageView;
import com.samsung.android.gallery.assistant.common.model.ThumbnailKind;

import java.util.List;


import app.adapter2.ObservableListAdapter;
import app.adapter.BindingViewHolder;
import app.adapter.RecyclerItemCallback;
import app.adapter.ItemEventType;
import app.base.BaseUseCase;
import app.callback.CallbackAdapter;
import media.MediaItem;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public final class CompareAdapter extends ObservableListAdapter {
    /**
     * This is ObserverAdapter kind 0, which calls notifyDataSetChanged on this adapter for every
     * list the observed live data emits.
     */
    public final ObserverAdapter dataObserver = new ObserverAdapter(0, this);
    /** The same observer (the name the compare fragment moves between view models). */
    public final ObserverAdapter listObserver = dataObserver;

    /** The compare list shown (the source), or null before bind. */
    public final AssistantListAdapter getViewModel() {
        return (AssistantListAdapter) this.source;
    }

    /** Shows the selected items of the given compare list. */
    public final void bind(AssistantListAdapter listState) {
        setSource(listState);
    }

    @Override // app.adapter2.ObservableListAdapter
    public final List getItems() {
        AssistantListAdapter assistantListAdapter = (AssistantListAdapter) this.source;
        // Before any bind there is no source, so the list is empty, yet getItemCount still reports
        // two cells.
        return assistantListAdapter != null ? assistantListAdapter.getSelectedItems() : EmptyList.INSTANCE;
    }

    @Override // app.adapter2.ObservableListAdapter
    public final int getItemCount() {
        // The count is never below two. If the base count is 1 this returns 2, and if it is 5 this
        // returns 5. The padded positions have no item.
        return Math.max(super.getItemCount(), 2);
    }

    @Override // app.adapter2.ObservableListAdapter
    public final long getItemId(int position) {
        // Positions without an item, such as the padded ones, get id -1.
        MediaItem mediaItem = (MediaItem) CollectionsKt.getOrNull(getItems(), position);
        return mediaItem != null ? mediaItem.id : -1L;
    }

    @Override // app.adapter2.ObservableListAdapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindViewHolder((BindingViewHolder) viewHolder, position);
    }

    @Override // app.adapter2.ObservableListAdapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        return createHolder(recyclerView, viewType);
    }

    @Override // app.adapter2.ObservableListAdapter
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        CompareViewHolder compareViewHolder = null;
        BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
        // Only compare cells are cleared on recycling. Clearing resets imageLoaded and the image,
        // so a reused cell does not keep the previous item's picture.
        if (bindingViewHolder instanceof CompareViewHolder) {
            compareViewHolder = (CompareViewHolder) bindingViewHolder;
        }
        if (compareViewHolder != null) {
            compareViewHolder.clear();
        }
    }

    @Override // app.adapter2.ObservableListAdapter
    public final boolean tryPartialBind(BindingViewHolder bindingViewHolder, int position, Object obj, RecyclerItemCallback recyclerItemCallback, ItemEventType itemEventType) {
        CompareViewHolder compareViewHolder = bindingViewHolder instanceof CompareViewHolder ? (CompareViewHolder) bindingViewHolder : null;
        // Only a favourite-change event on a compare cell is handled here. Returning false reports
        // that no partial bind was done.
        if (compareViewHolder == null || itemEventType != ItemEventType.COMPARE_FAVORITE_CHANGE) {
            return false;
        }
        MediaItem mediaItem = (MediaItem) obj;
        CompareViewHolder compareViewHolder2 = (CompareViewHolder) ((BindingViewHolder) compareViewHolder);
        // This repeats bindItem's hidden-state icon choice without reloading thumbnails or
        // resetting listeners.
        if (mediaItem.isHidden) {
            ((CompareControlsBinding) compareViewHolder2.binding).nextButton.setImageResource(R.drawable.quick_option_move_to_show);
        } else {
            ((CompareControlsBinding) compareViewHolder2.binding).nextButton.setImageResource(R.drawable.quick_option_move_to_hide);
        }
        return true;
    }

    @Override // app.adapter2.ObservableListAdapter
    public final void bindViewHolder(BindingViewHolder bindingViewHolder, int position) {
        CompareViewHolder compareViewHolder;
        MediaItem mediaItem = (MediaItem) ViewUtils.getItem(this, position);
        if (bindingViewHolder instanceof CompareViewHolder) {
            compareViewHolder = (CompareViewHolder) bindingViewHolder;
        } else {
            compareViewHolder = null;
        }
        if (compareViewHolder != null) {
            CompareButtonsBinding compareButtonsBinding = (CompareButtonsBinding) compareViewHolder.binding;
            // isEmpty is true when the position has no item. The dirty bit is set under the
            // binding's own lock, and the property change is announced before requestRebind
            // schedules the rebind.
            compareButtonsBinding.isEmpty = Boolean.valueOf(mediaItem == null);
            synchronized (compareButtonsBinding) {
                compareButtonsBinding.dirtyFlags |= 1;
            }
            compareButtonsBinding.notifyPropertyChanged(4);
            compareButtonsBinding.requestRebind();
        }
        // The base binding runs only after the empty flag has been updated.
        super.bindViewHolder(bindingViewHolder, position);
    }

    @Override // app.adapter2.ObservableListAdapter
    public final BindingViewHolder createHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        int bindingFlag = CompareControlsBinding.sBindingFlag;
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // Cells are inflated without attaching to the parent because the RecyclerView adds item
        // views itself.
        CompareControlsBinding compareControlsBinding = (CompareControlsBinding) ViewDataBinding.inflateInternal(from, R.layout.compare_controls, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(compareControlsBinding, "inflate(...)");
        return new CompareViewHolder(compareControlsBinding);
    }

    @Override // app.adapter2.ObservableListAdapter
    public final void bindItem(BindingViewHolder bindingViewHolder, int position, Object obj, RecyclerItemCallback recyclerItemCallback) {
        CompareViewHolder compareViewHolder;
        MediaItem mediaItem = (MediaItem) obj;
        // The item callback must be a CompareFragment2, otherwise this cast throws
        // ClassCastException.
        CompareFragment2 compareFragment2 = (CompareFragment2) recyclerItemCallback;
        if (bindingViewHolder instanceof CompareViewHolder) {
            compareViewHolder = (CompareViewHolder) bindingViewHolder;
        } else {
            compareViewHolder = null;
        }
        if (compareViewHolder != null) {
            CompareControlsBinding compareControlsBinding = (CompareControlsBinding) compareViewHolder.binding;
            CompareImageView compareImageView = compareControlsBinding.compareView;
            Intrinsics.checkNotNullExpressionValue(compareImageView, "imageView");
            // Each bind turns on center crop, zoom and gestures. It also replaces the view's
            // parent touch listener with a newly created, enabled one.
            compareImageView.setAndKeepCenterCrop(true);
            compareImageView.setZoomEnabled(true);
            compareImageView.gestureHandler.active = true;
            ParentTouchListener touchListener = compareImageView.createParentTouchListener(compareImageView.getParent());
            touchListener.enabled = true;
            compareImageView.parentTouchListener = touchListener;
            compareImageView.setOnTouchListener(touchListener);
            compareImageView.setOnLongPressListener(new CallbackAdapter(compareFragment2, 3, compareViewHolder));
            // the small thumbnail shows first, the medium one replaces it when ready
            BaseUseCase.loadThumbnail(compareImageView, mediaItem, ThumbnailKind.SMALL, new ThumbnailCallback(compareViewHolder, mediaItem, 0));
            // ThumbnailCallback kind 0 draws the small bitmap only while imageLoaded is false, and
            // kind 1 sets imageLoaded before drawing. Because of this, a small bitmap arriving
            // after the medium one cannot cover it.
            BaseUseCase.loadThumbnail(compareImageView, mediaItem, ThumbnailKind.MEDIUM, new ThumbnailCallback(compareViewHolder, mediaItem, 1));
            if (mediaItem.isHidden) {
                compareControlsBinding.nextButton.setImageResource(R.drawable.quick_option_move_to_show);
            } else {
                compareControlsBinding.nextButton.setImageResource(R.drawable.quick_option_move_to_hide);
            }
            // Each click target gets its own ItemClickListener. Kinds 0 to 3 pass the next, back,
            // close and image views, in that order, to onItemClick together with this position and
            // item.
            compareControlsBinding.nextButton.setOnClickListener(new ItemClickListener(compareFragment2, position, mediaItem, compareViewHolder, 0));
            compareControlsBinding.backButton.setOnClickListener(new ItemClickListener(compareFragment2, position, mediaItem, compareViewHolder, 1));
            compareControlsBinding.closeButton.setOnClickListener(new ItemClickListener(compareFragment2, position, mediaItem, compareViewHolder, 2));
            compareControlsBinding.imageView.setOnClickListener(new ItemClickListener(compareFragment2, position, mediaItem, compareViewHolder, 3));
        }
    }

    @Override // app.adapter2.ObservableListAdapter
    public final void release() {
        // The observer is removed after the base release. With no source, or a source without live
        // data, nothing is removed.
        super.release();
        AssistantListAdapter assistantListAdapter = (AssistantListAdapter) this.source;
        if (assistantListAdapter != null) {
            SupportListMutableLiveData supportListMutableLiveData = (SupportListMutableLiveData) assistantListAdapter.listState.liveData;
            if (supportListMutableLiveData != null) {
                supportListMutableLiveData.removeObserver(this.dataObserver);
            }
        }
    }
}
