/*
 * Runs the list screen that gathers items for a PDF. Its initial items come from a sticky
 * ItemListEvent in BroadcastRegistry, or an empty list when there is none. The adapter reads the
 * view model state, and DELETE actions remove items from that same state. Drag reordering is
 * attached through itemTouchHelper, whose ItemMoveCallback sends moves back to dragCallback. View
 * lookups go through the host fragment's binding and return null when it is absent. The released
 * flag marks the span between stopListening and the next onShown.
 */
package app.savepdf;

import kotlin.collections.EmptyList;

import app.assistant.action2.ItemListEvent;
import app.assistant.action2.SavePdfInitData;
import app.assistant.adapter.DispatchLambda;
import app.assistant.adapter.DispatchLambda2;
import app.assistant.adapter.FunctionAdapter;
import app.assistant.databinding.TextInputAppBarBinding;
import app.assistant.list.ThumbnailListAdapter;
import app.assistant.list.ThumbnailViewHolderType;
import app.assistant.pdf.SavePdfViewModel;
import app.assistant3.BaseEditFragment;
import app.adapter.RecyclerItemCallback;
import app.adapter2.BaseListAdapter;
import app.broadcast.BroadcastRegistry;
import app.reorder.SortableAssistantView;
import binder.AdapterBinder;
import media.MediaItem;
import media.MediaItemProvider;

import views.ViewUtils;

import android.view.View;
import android.widget.TextView;

import com.samsung.android.gallery.assistant.app.custom.AssistantAppBarLayout;
import com.samsung.android.gallery.assistant.app.custom.recyclerview.AssistantRecyclerView;
import com.samsung.android.gallery.assistant.app.model.ActionItem;
import com.samsung.android.gallery.assistant.app.model.RecyclerItemAction;
import com.samsung.android.gallery.assistant.app.model.SupportListMutableLiveData;
import com.samsung.android.gallery.assistant.app.ui.edit.savepdf.SavePdfFragment;

import java.util.List;

import callback.DragCallback;

import state.ViewState;

import recycler.ActionResult;

public final class SavePdfListDelegate extends BaseEditFragment implements RecyclerItemCallback, ThumbnailViewHolderType, SortableAssistantView {
    /**
     * Declared before itemTouchHelper so it is already set when passed to the ItemMoveCallback
     * constructor. ItemMoveCallback also reads it through controller.dragCallback.
     */
    public final DragCallback dragCallback = new DragCallback(21, this);
    public final ActionResult itemTouchHelper = new ActionResult(new ItemMoveCallback(this, this.dragCallback));

    public SavePdfListDelegate(SavePdfFragment fragment) {
        super(fragment);
    }

    /**
     * Both onItemAction overloads land here after casting the item to MediaItem. DELETE removes
     * the item from the view model state and stops there; every other action goes to the base
     * class.
     */
    public final void handleItemAction(int key, MediaItem item, RecyclerItemAction action, View anchors) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "action");
        if (action == RecyclerItemAction.DELETE) {
            SavePdfViewModel viewModel = (SavePdfViewModel) ((SavePdfFragment) getHost()).getViewModel();
            ((ViewState) viewModel.state).removeItem(item);
            return;
        }
        super.onItemAction(key, item, action, anchors);
    }

    @Override
    public BaseListAdapter createAdapter() {
        // The adapter draws its items from the view model state, the same state that
        // handleItemAction removes items from.
        ThumbnailListAdapter adapter = new ThumbnailListAdapter();
        AdapterBinder.attachBinder(adapter, this);
        adapter.setSource(((SavePdfViewModel) ((SavePdfFragment) getHost()).getViewModel()).state);
        // Stable ids are switched on before the adapter is returned. RecyclerView throws if this
        // is changed once the adapter has observers.
        adapter.setHasStableIds(true);
        return adapter;
    }

    @Override
    public List getDataList() {
        BroadcastRegistry registry = BroadcastRegistry.INSTANCE;
        // The event is looked up under the SAVE_PDF_INIT_DATA key.
        ItemListEvent event = (ItemListEvent) BroadcastRegistry.consumeStickyEvent(SavePdfInitData.SAVE_PDF_INIT_DATA);
        List list2 = event != null ? event.items : null;
        List provide = list2;
        if (list2 == null) {
            // With no event, or an event with no items, the screen starts with an empty list
            // instead of null.
            provide = EmptyList.INSTANCE;
        }
        return provide;
    }

    @Override
    public void onCreated() {
        super.onCreated();
        // Attaches drag handling to the recycler view taken from the host binding.
        this.itemTouchHelper.attachToRecyclerView(getRecyclerView());
    }

    @Override
    public void onViewReady() {
        super.onViewReady();
        ((SupportListMutableLiveData) ((ViewState) ((SavePdfViewModel) ((SavePdfFragment) getHost()).getViewModel()).state).lists.type).observe(getViewLifecycleOwner(), new FunctionAdapter(new DispatchLambda2(12, this), 11));
    }

    @Override
    public void onItemAction(int key, MediaItemProvider item, RecyclerItemAction action, View anchors) {
        // The item must be a MediaItem, or the cast in this call throws.
        handleItemAction(key, (MediaItem) item, action, anchors);
    }

    @Override
    public void onItemAction(int key, Object item, RecyclerItemAction action, View anchors) {
        handleItemAction(key, (MediaItem) item, action, anchors);
    }

    @Override
    public ActionItem getActionItem() {
        return ActionItem.PDF;
    }

    /**
     * Set while the screen's view is gone (from stopListening until the next onShown); a pending
     * list refresh then does nothing.
     */
    public boolean released;

    @Override
    public void onShown() {
        // Cleared before super.onShown, so work started by the base class sees the screen as live
        // again.
        this.released = false;
        super.onShown();
    }

    @Override
    public void stopListening() {
        // Set before super.stopListening runs.
        this.released = true;
        super.stopListening();
    }

    @Override
    public AssistantAppBarLayout getAppBarLayout() {
        TextInputAppBarBinding binding = (TextInputAppBarBinding) ((SavePdfFragment) getHost()).binding;
        // The binding is null whenever the host fragment has no view bound, so this and the two
        // getters below return null then. Callers must check for null.
        if (binding != null) {
            return binding.appBar;
        }
        return null;
    }

    @Override
    public View getBottomView() {
        TextInputAppBarBinding binding = (TextInputAppBarBinding) ((SavePdfFragment) getHost()).binding;
        if (binding != null) {
            return binding.container;
        }
        return null;
    }

    @Override
    public AssistantRecyclerView getRecyclerView() {
        TextInputAppBarBinding binding = (TextInputAppBarBinding) ((SavePdfFragment) getHost()).binding;
        if (binding != null) {
            return binding.recycler;
        }
        return null;
    }

    @Override
    public void onResumed() {
        super.onResumed();
        TextInputAppBarBinding binding = (TextInputAppBarBinding) ((SavePdfFragment) getHost()).binding;
        TextView hintView = binding != null ? binding.hintView : null;
        // The click action is set again on every resume, and skipped when there is no binding or
        // no hint view.
        if (hintView != null) {
            ViewUtils.setClickAction(hintView, new DispatchLambda(11, this));
        }
    }
}
