/*
 * RecyclerView adapter for a list of media items. Each item is shown in one of four data-binding
 * layouts. The layout depends on the ActionItem kind fixed at construction or, for other kinds, on
 * whether the item is a video. Items are read from the SeekerDataSource given to setListData, and
 * getItems falls back to an empty list when there is none. Binding hands each item and the current
 * listener to every ItemPlaybackController on the holder. onListenerChanged copies playerListener
 * into listener and rebinds everything. The constructor also wires an AsyncListDiffer that runs on
 * a background executor.
 */
package app.video;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import app.views.ViewUtils;

import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BindingViewHolder;
import app.adapter.ItemEventType;
import app.adapter.RecyclerItemBinder;
import app.adapter.RecyclerItemCallback;
import app.assistant.databinding.RelativeBindingBase;
import app.assistant.databinding.RelativeBindingBaseAlt;
import app.assistant.databinding.RelativeLayoutBindingBase;
import app.assistant.databinding.RelativeStubBindingBase;
import kotlin.jvm.internal.Intrinsics;
import app.callback.ResultCallback;
import app.compare.ActionRunnable;
import app.di.ExecutorHolder;
import app.diff.DiffUtilCallback;
import app.dispatch.MultiTargetListener;
import app.datasource.SeekerDataSource;
import app.strings.StringFormats;
import app.util2.Logger;
import app.viewer.ViewerRecyclerAdapter;
import app.viewer2.ItemPlaybackController;
import media.MediaItem;
import media.MediaItemProvider;

import com.samsung.android.gallery.assistant.app.model.ActionItem;
import com.samsung.android.gallery.assistant.common.model.IDiff;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

import app.recycler.AdapterBase;
import app.recycler.AsyncListDiffer;
import app.recycler.BackgroundExecutors;
import app.recycler.ListChangeListener;
import recycler.ViewHolderCompat;

public final class AssistantAdapter extends AdapterBase implements RecyclerItemBinder {
    
    /**
     * The source whose list backs getItems. It stays null until setListData is called, and until
     * then the adapter reports zero items.
     */
    public SeekerDataSource items;
    /**
     * Passed to bindItem on every bind, where it is cast to PlayerListener, so any non-null value
     * must implement that interface. onListenerChanged sets it from playerListener.
     */
    public RecyclerItemCallback listener;
    public final AsyncListDiffer differ;
    
    /**
     * Fixed at construction. For CLIPPER and WATERMARK, getItemViewType returns the same view type
     * at every position without looking at the item.
     */
    public final ActionItem type;
    public ActionRunnable selectionHandler;

    @Override
    public final List getItems() {
    	// Returns the source's list when both the source and its list are non-null. Otherwise it
    	// returns Kotlin's shared empty list, so getItemCount never sees null.
    	SeekerDataSource items = this.items;
    	List list;
    	if (items != null) {
    		// The list field must hold an ArrayList, or this cast throws.
    		list = (ArrayList) items.list;
    		if (list != null) {
    			return list;
    		}
    	}
    	list = EmptyList.INSTANCE;
    	return list;
    }
    
    @Override
    public final int getItemCount() {
        return getItems().size();
    }
    
    @Override
    public final void bindItem(BindingViewHolder holder, int position, Object item, RecyclerItemCallback listener) {
        // The item must be a MediaItemProvider and the listener a PlayerListener. A failed cast
        // throws, and onBindViewHolder catches and logs it.
        MediaItemProvider mediaItem = (MediaItemProvider) item;
        PlayerListener playerListener = (PlayerListener) listener;
        
        ViewerRecyclerAdapter viewerRecyclerAdapter = null;
        // Only ViewerRecyclerAdapter holders carry playback controllers. A holder of any other
        // type is left unbound.
        if (holder instanceof ViewerRecyclerAdapter) {
            viewerRecyclerAdapter = (ViewerRecyclerAdapter) holder;
        }
        if (viewerRecyclerAdapter != null) {
            Iterator it = viewerRecyclerAdapter.controllers.iterator();
            while (it.hasNext()) {
                ItemPlaybackController controller = (ItemPlaybackController) it.next();
                // Each controller receives the holder's own adapter position rather than the
                // position argument.
                controller.bindItem(viewerRecyclerAdapter.getPosition(), playerListener, mediaItem);
            }
        }
    }
    
    
    public AssistantAdapter(ActionItem type) {
        super();
        ResultCallback resultCallback = new ResultCallback(23);
        ExecutorService executor = ExecutorHolder.singleThreadExecutor;
        // Uses the shared single-thread executor when it has been set. Otherwise it falls back to
        // a process-wide pool that is created once.
        if (executor == null) {
            // Fall back to a shared two-thread pool for list diffing.
            synchronized (BackgroundExecutors.lock) {
                // The check is made inside the lock, so two adapters built at the same time still
                // create only one pool.
                if (BackgroundExecutors.diffExecutor == null) {
                    BackgroundExecutors.diffExecutor = Executors.newFixedThreadPool(2);
                }
            }
            executor = BackgroundExecutors.diffExecutor;
        }
        DiffUtilCallback itemCallback = new DiffUtilCallback(executor, 21, resultCallback);
        ListChangeListener changeListener = new ListChangeListener(this);
        MultiTargetListener listener = new MultiTargetListener(13, this);
        // The differ reports through the MultiTargetListener that wraps this adapter. The
        // ListChangeListener is added as a further listener after the differ exists.
        this.differ = new AsyncListDiffer(listener, itemCallback);
        AsyncListDiffer differ = this.differ;
        differ.listeners.add(changeListener);
        new AtomicLong(System.currentTimeMillis());
        
        // This handler is what getListCallback returns.
        this.selectionHandler = new ActionRunnable(5, this);
        this.type = type;
    }
    
    @Override
    public final int getItemViewType(int position) {
        // For example, type WATERMARK gives 40 at every position. With any other type, a position
        // whose item is a video gives 20, and anything else gives 0, including a missing item or
        // one with no MediaItem.
        switch (type) {
        	case CLIPPER:
        		return ActionItemMapping.VIEW_TYPE_MAKE_VIDEO;
        	case WATERMARK:
        		return ActionItemMapping.VIEW_TYPE_WATERMARK;
        	default:
        		MediaItemProvider item = (MediaItemProvider) (IDiff) ViewUtils.getItemAt(this, position);
        		if (item != null) {
        			MediaItem mediaItem = item.getMediaItem();
        			if (mediaItem != null && mediaItem.isVideo()) {
        				return ActionItemMapping.VIEW_TYPE_VIDEO;
        			}
        		}
        		return ActionItemMapping.VIEW_TYPE_CONTENT;
        }
    }
    
    @Override
    public final void onBindViewHolder(ViewHolderCompat holder, int position) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
        try {
            // Null items are skipped. Any exception from the lookup or the bind is logged rather
            // than thrown, so one bad item does not break layout of the list.
            IDiff item = (IDiff) ViewUtils.getItemAt(this, position);
            if (item != null) {
                bindItem(bindingViewHolder, position, item, this.listener);
            }
        } catch (Exception e) {
            Logger.f(this, "onBindViewHolder: error " + position + " - " + e);
        }
    }
    
    @Override
    public final void onBindViewHolder(ViewHolderCompat holder, int position, List payloads) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
        // The payload list itself must not be null, though it may be empty.
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        try {
            // Whatever the payloads hold, execution continues to the full bind below.
            if (!payloads.isEmpty()) {
                Object payload = CollectionsKt.getOrNull(payloads, 0);
                if (!(payload instanceof ItemEventType)) {
                    payload = null;
                }
                if (payload != null) {
                    IDiff item = (IDiff) ViewUtils.getItemAt(this, position);
                    if (item != null) {
                        boolean isItemEvent = CollectionsKt.getOrNull(payloads, 0) instanceof ItemEventType;
                    }
                }
            }
            onBindViewHolder(bindingViewHolder, position);
        } catch (Exception e) {
            Logger.f(this, "onBindViewHolder: error " + position + " - " + e);
        }
    }
    
    @Override
    public final ViewHolderCompat onCreateViewHolder(RecyclerView parent, int viewType) {
    	Intrinsics.checkNotNullParameter(parent, "parent");
		ViewerRecyclerAdapter viewHolder;
		// The case labels are the ActionItemMapping constants. The kind codes passed to
		// ViewerRecyclerAdapter map 0 to 1, 20 to 2, 30 to 0 and 40 to 3.
		switch (viewType) {
			case 0:
				 LayoutInflater inflater = LayoutInflater.from(parent.getContext());
				 int defaultFlags = RelativeStubBindingBase.sDefaultFlags;
				 DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;
				 // attachToParent is false because RecyclerView adds the holder's view to the
				 // parent itself. The cast must match the binding class of the inflated layout.
				 RelativeStubBindingBase binding = (RelativeStubBindingBase) androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131558502, parent, false, null);
				 Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
				 viewHolder = new ViewerRecyclerAdapter(binding, 1);
				 return viewHolder;
			case 20:
				 inflater = LayoutInflater.from(parent.getContext());
				 defaultFlags = RelativeLayoutBindingBase.sDefaultFlags;
				 mapper = androidx.databinding.DataBindingUtil.sMapper;
				 RelativeBindingBase binding1 = (RelativeBindingBase) androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131558503, parent, false, null);
				 Intrinsics.checkNotNullExpressionValue(binding1, "inflate(...)");
				 viewHolder = new ViewerRecyclerAdapter(binding1, 2);
				 return viewHolder;
			case 30:
				 inflater = LayoutInflater.from(parent.getContext());
				 defaultFlags = RelativeBindingBase.sDefaultFlags;
				 mapper = androidx.databinding.DataBindingUtil.sMapper;
				 RelativeLayoutBindingBase binding2 = (RelativeLayoutBindingBase) androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131558501, parent, false, null);
				 Intrinsics.checkNotNullExpressionValue(binding2, "inflate(...)");
				 viewHolder = new ViewerRecyclerAdapter(binding2, 0);
				 return viewHolder;
			case 40:
				 inflater = LayoutInflater.from(parent.getContext());
				 defaultFlags = RelativeBindingBaseAlt.sDefaultFlags;
				 mapper = androidx.databinding.DataBindingUtil.sMapper;
				 RelativeBindingBaseAlt binding3 = (RelativeBindingBaseAlt) androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131558504, parent, false, null);
				 Intrinsics.checkNotNullExpressionValue(binding3, "inflate(...)");
				 viewHolder = new ViewerRecyclerAdapter(binding3, 3);
				 return viewHolder;
		}
		// Any view type outside the four cases, for example 10, ends here with an exception whose
		// message carries the number.
		String message = StringFormats.concatIntSuffix(viewType, "unsupport viewtype = ");
		throw new UnsupportedOperationException(message);
	}
    
    @Override
    public final void onViewRecycled(ViewHolderCompat holder) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
        Intrinsics.checkNotNullParameter(bindingViewHolder, "holder");
        // Clears the holder when RecyclerView recycles it, before the holder is reused for another
        // item.
        bindingViewHolder.clear();
    }

    /** The listener the pages report to (the film strip presenter). */
    public PlayerListener playerListener;

    /** The viewer list the adapter follows (set through setListData). */
    public app.assistant.adapter.ItemFilter dataSource;

    private app.datasource.SeekerDataSource listData;

    /** The list listener / page listener changed: the pages are bound again with it. */
    public final void onListenerChanged() {
        // notifyDataSetChanged rebinds every visible holder, so each controller receives the new
        // listener through bindItem.
        this.listener = this.playerListener;
        notifyDataSetChanged();
    }

    public final app.datasource.SeekerDataSource getListData() {
        return this.listData;
    }

    /** Follows another viewer list; an ItemFilter list is also the adapter's data source. */
    public final void setListData(app.datasource.SeekerDataSource listData) {
        // All three fields are set together. items points at the same source, so getItems reads
        // from it at once. No change notification is sent here.
        this.listData = listData;
        // dataSource is null unless the given list is an ItemFilter, and also when listData is
        // null.
        this.dataSource = listData instanceof app.assistant.adapter.ItemFilter ? (app.assistant.adapter.ItemFilter) listData : null;
        this.items = listData;
    }

    /** The listener the adapter registers on its list (its data-change handler). */
    public final ActionRunnable getListCallback() {
        // Returns the ActionRunnable built in the constructor, the same object as
        // selectionHandler.
        return this.selectionHandler;
    }
}
