/*
 * Drives the recover list. It answers selection queries from the recover store and sends row
 * clicks to the store's toggleSelection. In initActionEvent it builds the recycler adapter and
 * connects the store and the list data to the layout. Selection is kept only in the store, so this
 * handler, the adapter's rows and the bottom bar updater all read the same state.
 */
package app.assistant.action;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import navigation.stack.ContextProvider;
import base.FragmentHandler;
import navigation.stack.FragmentHolder;

import com.samsung.android.gallery.assistant.app.model.RecyclerItemAction;
import com.samsung.android.gallery.assistant.app.model.SupportListMutableLiveData;
import com.samsung.android.gallery.assistant.app.ui.edit.recover.RecoverFragment;
import com.samsung.android.gallery.assistant.common.model.IDiff;

import common.ItemSelectionListener;

import app.assistant.databinding.AssistantListBinding2;

import app.assistant.bridge.DispatchLambda;

import kotlin.jvm.internal.Intrinsics;

import lambda.ClickCallback;
import app.assistant.adapter.FunctionAdapter;

import media.MediaItem;

import app.recover.RecoverStore;
import app.recover.RecoverViewModel;

import recycler.BaseAdapter;

import util.ViewUtils;

public final class RecoverActionHandler extends FragmentHandler implements ItemSelectionListener {
    /**
     * Null until initActionEvent runs with a non-null binding. After that, it is the adapter set
     * on the recycler view.
     */
    public AssistantAdapterFactory adapter;

    public RecoverActionHandler(ContextProvider contextProvider) {
        super(contextProvider);
    }

    /**
     * Both this and isCheckMode return constants, so rows are treated as selectable in check mode
     * for the whole life of the screen.
     */
    @Override
    public final boolean isSelectable() {
        return true;
    }

    @Override
    public final boolean isSelected(IDiff iDiff) {
        MediaItem mediaItem = (MediaItem) iDiff;
        Intrinsics.checkNotNullParameter(mediaItem, "iTEM");
        // The answer comes from the store rather than from the row, so a recycled holder reflects
        // the store's current state for whichever item it is bound to.
        return ((RecoverStore) ((RecoverViewModel) ((FragmentHolder) (RecoverFragment) getFragment()).getViewModel()).store).isSelected(mediaItem);
    }

    @Override
    public final void onItemClick(int position, View view, Object obj) {
        MediaItem mediaItem = (MediaItem) obj;
        // The item is checked for null and then toggled in the same store that isSelected reads,
        // so the two always agree.
        Intrinsics.checkNotNullParameter(mediaItem, "item");
        ((RecoverStore) ((RecoverViewModel) ((FragmentHolder) (RecoverFragment) getFragment()).getViewModel()).store).toggleSelection(mediaItem);
    }

    @Override
    public final boolean isCheckMode() {
        return true;
    }

    @Override
    public final void onItemAction(int position, Object obj, RecyclerItemAction recyclerItemAction, View view) {
        // This only checks for null: a null item or action throws NullPointerException, and
        // otherwise nothing happens.
        Intrinsics.checkNotNullParameter((MediaItem) obj, "item");
        Intrinsics.checkNotNullParameter(recyclerItemAction, "action");
    }

    @Override
    public final void initActionEvent() {
        AssistantListBinding2 assistantListBinding2 = (AssistantListBinding2) ((FragmentHolder) (RecoverFragment) getFragment()).binding;
        // Nothing is wired while the fragment has no binding, and adapter stays null.
        if (assistantListBinding2 != null) {
            RecoverStore recoverStore = (RecoverStore) ((RecoverViewModel) ((FragmentHolder) (RecoverFragment) getFragment()).getViewModel()).store;
            // The kind 0 updater shows the bottom action bar only while at least one item is
            // selected.
            recoverStore.addListener(new SelectionVisibilityUpdater(this, 0, assistantListBinding2), true);
            LiveData liveData = (SupportListMutableLiveData) recoverStore.listData.liveData;
            LifecycleOwner lifecycleOwner = ((FragmentHolder) (RecoverFragment) getFragment()).getViewLifecycleOwner();
            DispatchLambda dispatchLambda = new DispatchLambda(assistantListBinding2, 1, this);
            liveData.observe(lifecycleOwner, new FunctionAdapter(dispatchLambda, 6));
            // Kind 0 makes the adapter build thumbnail rows, whose clicks come back to onItemClick
            // because this handler is set as the item callback.
            AssistantAdapterFactory assistantAdapterFactory = new AssistantAdapterFactory(0);
            assistantAdapterFactory.setStore(recoverStore);
            BaseAdapter.setItemCallback(assistantAdapterFactory, this);
            this.adapter = assistantAdapterFactory;
            assistantListBinding2.recyclerView.setAdapter(assistantAdapterFactory);
            TextView btnConvert = assistantListBinding2.btnConvert;
            Intrinsics.checkNotNullExpressionValue(btnConvert, "btnConvert");
            ViewUtils.setOnClickAction(btnConvert, new ClickCallback(4, this));
        }
    }
}
