package compare;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.adapter.BindingViewHolder;
import app.adapter.RecyclerItemCallback;
import app.adapter2.ObservableListAdapter;
import app.assistant3.AssistantListAdapter;
import app.base.BaseUseCase;

import com.samsung.android.gallery.assistant.app.model.SupportListMutableLiveData;
import com.samsung.android.gallery.assistant.common.model.ThumbnailKind;
import com.samsung.android.gallery.assistant.common.model.ThumbnailLoaderListener;

import media.MediaItem;

/**
 * The compare screen's item strip (CompareFragment's list): every item of the compare list state
 * as a thumbnail with a check mark that shows whether the item is selected for comparing. A tap
 * goes to the item callback (CompareFragment toggles the item). The rows follow the state's items
 * (the source) and its selection (observed while the list is attached to its RecyclerView).
 */
public final class CompareAdapter extends ObservableListAdapter {
    /** The row style; the compare screen's strip is kind 0. */
    public final int kind;
    private AssistantListAdapter listState;
    private final Observer<Object> selectionObserver = selected -> notifyDataSetChanged();
    private boolean observing;

    public CompareAdapter(int kind) {
        this.kind = kind;
    }

    /** Shows the items of the given list state and their selection. */
    public void setListState(AssistantListAdapter state) {
        boolean attached = observing;
        stopObserving();
        this.listState = state;
        setSource(state);
        if (attached) {
            startObserving();
        }
        notifyDataSetChanged();
    }

    /** Selects every item of the list state (true) or none (false). */
    public void selectAll(boolean select) {
        if (listState != null) {
            listState.selectAll(select);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The strip runs horizontally unless the list brings its own layout manager.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, false));
        }
        startObserving();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        stopObserving();
        super.onDetachedFromRecyclerView(recyclerView);
    }

    private void startObserving() {
        if (!observing && listState != null) {
            selectionLiveData().observeForever(selectionObserver);
            observing = true;
        }
    }

    private void stopObserving() {
        if (observing && listState != null) {
            selectionLiveData().removeObserver(selectionObserver);
        }
        observing = false;
    }

    private SupportListMutableLiveData selectionLiveData() {
        return listState.listState.liveData;
    }

    @Override
    public long getItemId(int position) {
        Object item = position < getItems().size() ? getItems().get(position) : null;
        return item instanceof MediaItem ? ((MediaItem) item).id : RecyclerView.NO_ID;
    }

    @Override
    public BindingViewHolder createHolder(ViewGroup parent, int viewType) {
        return new BindingViewHolder(new RowBinding(parent.getContext()));
    }

    @Override
    public void bindItem(BindingViewHolder holder, int position, Object item, RecyclerItemCallback callback) {
        RowBinding row = (RowBinding) holder.binding;
        MediaItem mediaItem = (MediaItem) item;
        row.boundItem = mediaItem;
        row.thumbnail.setImageBitmap(null);
        row.check.setChecked(listState != null && listState.isSelected(mediaItem));
        BaseUseCase.loadThumbnail(row.thumbnail, mediaItem, ThumbnailKind.SMALL, new ThumbnailLoaderListener() {
            @Override
            public boolean isCancelled() {
                // The row was bound to another item meanwhile
                return row.boundItem != mediaItem;
            }

            @Override
            public void onBitmapLoaded(Bitmap bitmap) {
                row.thumbnail.setImageBitmap(bitmap);
            }
        });
        row.root.setOnClickListener(view -> {
            if (callback != null) {
                callback.onItemClick(holder.getBindingAdapterPosition(), view, mediaItem);
            }
        });
    }

    /** A row: the thumbnail with a check box over its corner, built in code. */
    private static final class RowBinding implements ViewBinding {
        final FrameLayout root;
        final ImageView thumbnail;
        final CheckBox check;
        MediaItem boundItem;

        RowBinding(Context context) {
            int size = (int) BaseUseCase.dpToPx(64);
            int margin = (int) BaseUseCase.dpToPx(2);
            root = new FrameLayout(context);
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
            params.setMargins(margin, margin, margin, margin);
            root.setLayoutParams(params);
            thumbnail = new ImageView(context);
            thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
            root.addView(thumbnail, new FrameLayout.LayoutParams(size, size));
            check = new CheckBox(context);
            check.setClickable(false);
            check.setFocusable(false);
            root.addView(check, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        }

        @Override
        public View getRoot() {
            return root;
        }
    }
}
