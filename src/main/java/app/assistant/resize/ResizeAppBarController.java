/*
 * Supplies the resize screen's list pane. It hands the base edit screen its app bar, recycler
 * view, adapter, action item and padding, all read from the hosting fragment's bindings, and fills
 * the list from a sticky broadcast event. After creation it queues a task on the edit data, and on
 * each resume it observes that data's list with one shared observer. Its lifecycle also yields a
 * small state object telling whether the screen is at least started.
 */
package app.assistant.resize;

import kotlin.collections.EmptyList;

import app.assistant.action.AssistantAdapterFactory;
import app.assistant.action2.ItemListEvent;
import app.assistant.action2.ResizeInitData;

import app.adapter2.BaseListAdapter;

import app.assistant3.BaseEditFragment;

import app.broadcast.BroadcastRegistry;

import app.compare.ActionRunnable;

import app.estimate.SizeEstimateViewModel;

import app.usecase.BaseUseCase;

import app.assistant.adapter.DispatchLambda2;
import app.assistant.adapter.FunctionAdapter;

import adapter.MediaItemAdapter;

import app.assistant.databinding.AssistantAppBarBinding2;
import app.assistant.databinding.AssistantRecyclerBinding2;

import navigation.stack.FragmentHolder;

import android.view.View;

import androidx.lifecycle.LiveData;

import com.samsung.android.gallery.assistant.app.custom.AssistantAppBarLayout;
import com.samsung.android.gallery.assistant.app.custom.recyclerview.AssistantRecyclerView;
import com.samsung.android.gallery.assistant.app.model.ActionItem;
import com.samsung.android.gallery.assistant.app.model.SupportListMutableLiveData;
import com.samsung.android.gallery.assistant.app.ui.edit.resize.ResizeFragment;

import java.util.List;

public final class ResizeAppBarController extends BaseEditFragment {
    /**
     * Field initializers run after the super constructor returns, so the host is read only after
     * super(fragment). The view model is fetched once and kept for the controller's lifetime.
     */
    public final SizeEstimateViewModel viewModel = (SizeEstimateViewModel) ((FragmentHolder) ((ResizeFragment) getHost())).getViewModel();
    /** The same view model (the name the list observer reads). */
    public final SizeEstimateViewModel sizeEstimateViewModel = this.viewModel;
    /** The single list observer, so repeated resumes register it only once. */
    private final FunctionAdapter listObserver = new FunctionAdapter(new DispatchLambda2(6, this), 9);


    public ResizeAppBarController(ResizeFragment fragment) {
        super(fragment);
    }

    @Override
    public final void startListening() {
        super.startListening();
    }

    @Override
    public final void onCreated() {
        super.onCreated();
        // Queues work on the edit data once the controller is created, handing this controller to
        // the runnable and passing true as the second argument.
        getEditData().enqueue(new ActionRunnable(2, this), true);
    }

    @Override
    public final void onResumed() {
        super.onResumed();
        // The list data is observed with this controller as lifecycle owner, so updates arrive
        // only while it is started and the observer is dropped when it is destroyed.
        LiveData supportListMutableLiveData = (SupportListMutableLiveData) getEditData().listProvider.listData;
        supportListMutableLiveData.observe(this, listObserver);
    }

    @Override
    public final void startObservingView() {
        super.startObservingView();
    }

    @Override
    public final MediaItemAdapter createAdapter() {
        AssistantAdapterFactory adapter = new AssistantAdapterFactory(1);
        // The adapter gets this controller as its binder before it is returned.
        BaseListAdapter.attachBinder(adapter, this);
        return adapter;
    }

    @Override
    public final ActionItem getActionItem() {
        return ActionItem.REDUCE;
    }

    @Override
    public final AssistantAppBarLayout getAppBarLayout() {
        AssistantAppBarBinding2 appBarBinding = (AssistantAppBarBinding2) ((FragmentHolder) ((ResizeFragment) getHost())).appBarBinding;
        // Returns null rather than failing when the host holds no app bar binding.
        return appBarBinding != null ? appBarBinding.appBar : null;
    }

    @Override
    public final View getBottomView() {
        // This screen has no bottom view, so callers always get null.
        return null;
    }

    @Override
    public final int getExtraPadding() {
        // The int cast truncates the resource dimension to whole pixels. The settings controller
        // subtracts the same dimension from the list's bottom padding.
        return (int) BaseUseCase.getDimension(requireContext(), 2131165421);
    }

    @Override
    public final AssistantRecyclerView getRecyclerView() {
        // Both the app bar binding and its bottom sheet binding must exist; if either is missing
        // the result is null.
        AssistantAppBarBinding2 appBarBinding = (AssistantAppBarBinding2) ((FragmentHolder) ((ResizeFragment) getHost())).appBarBinding;
        if (appBarBinding != null) {
            AssistantRecyclerBinding2 bottomSheet = appBarBinding.bottomSheet;
            if (bottomSheet != null) {
                return bottomSheet.recyclerView;
            }
        }
        return null;
    }

    @Override
    public final List getDataList() {
        List dataList;
        // The sticky event under the resize init key is consumed here. If it is missing or holds
        // no item list, Kotlin's shared empty list is returned instead of null.
        ItemListEvent consumeStickyEvent = (ItemListEvent) BroadcastRegistry.consumeStickyEvent(ResizeInitData.RESIZE_V2_INIT_DATA);
        if (consumeStickyEvent != null && (dataList = consumeStickyEvent.items) != null) {
            return dataList;
        }
        return EmptyList.INSTANCE;
    }

    /** The controller's state: `active` while its screen is started (shown), as its list observer's owner is. */
    public final ScreenState getState() {
        // At least STARTED means STARTED or RESUMED, the same window in which a lifecycle-bound
        // LiveData observer is active.
        return new ScreenState(getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED));
    }

    /** Whether the screen is shown. */
    public static final class ScreenState {
        public final boolean active;

        ScreenState(boolean active) {
            this.active = active;
        }
    }
}
