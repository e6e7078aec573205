/*
 * Presenter of the rotate edit screen. It takes the toolbar buttons and labels from the host
 * fragment's list binding, supplies the items to RotateView and keeps the controls in step with
 * the edits stored on those items. Every command goes through a RotateAction created in onResumed;
 * the action edits the shared RotateItem objects and then calls updateUi, which scans all items
 * again each time. Saving collects the changed items, broadcasts them and starts the rotate
 * service. The auto-tilt run itself belongs to RotateViewModel: this presenter observes its
 * loadingState, and stopListening cancels its job.
 */
package app.tilt;

import kotlin.collections.EmptyList;

import app.assistant.action2.RotateInitData;
import app.assistant.action2.RotateListData;
import app.assistant.action2.ItemListEvent;
import app.assistant.action2.ItemsEvent;

import app.assistant.databinding.EditListBaseBinding;

import util.ViewUtils;

import app.fragment.DebouncedClickListener;

import app.broadcast.BroadcastRegistry;

import app.assistant.adapter.DispatchLambda2;
import app.assistant.adapter.FunctionAdapter;
import app.util2.Logger;
import app.assistant2.ServiceRegistry;
import app.media.task.TaskMediaHandler;
import app.media.task.MediaTaskType;
import app.adapter2.BaseListAdapter;
import recycler.BaseRecyclerAdapter;
import app.assistant3.BaseEditFragment;
import navigation.stack.FragmentHolder;

import common.ValueHolder;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobCancellationException;
import kotlinx.coroutines.JobSupport;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.samsung.android.gallery.assistant.app.custom.AssistantAppBarLayout;
import com.samsung.android.gallery.assistant.app.custom.recyclerview.AssistantRecyclerView;
import com.samsung.android.gallery.assistant.app.model.ActionItem;
import com.samsung.android.gallery.assistant.app.model.LoadingState;
import com.samsung.android.gallery.assistant.app.model.RotateItem;
import com.samsung.android.gallery.assistant.app.model.SupportListMutableLiveData;
import com.samsung.android.gallery.assistant.app.ui.edit.rotate.RotateFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.NoWhenBranchMatchedException;

public final class RotatePresenter extends BaseEditFragment {
    /**
     * All six views are read from the host's EditListBaseBinding during construction. Each stays
     * null if that binding was null at the time, and every use below checks for null.
     */
    public final AppCompatImageView autoTiltButton;
    /**
     * Only updateUi writes this: it is true when any item has a nonzero tilt angle. RotateAction
     * kind 0 reads it to decide between disabling tilt and starting a run.
     */
    public boolean autoTiltActive;
    public final TextView autoTiltText;
    public final AppCompatImageView flipButton;
    public final TextView flipText;
    public final AppCompatImageView rotateButton;
    public final TextView rotateText;
    /**
     * RotateAction's default branch sets this to null together with pendingMessage.
     */
    public Toast toast;
    public String pendingMessage;
    /** The single loading observer, so repeated resumes register it only once. */
    private final FunctionAdapter loadingObserver = new FunctionAdapter(new LoadingStateCallback(this), 10);

    public RotatePresenter(RotateFragment rotateFragment) {
        super(rotateFragment);
        // The binding fields are used under other names: backIcon is the auto-tilt button,
        // removeIcon the rotate button and addIcon the flip button, while titleView, infoView and
        // subtitleView are the auto-tilt, rotate and flip labels.
        EditListBaseBinding binding = (EditListBaseBinding) ((FragmentHolder) (RotateFragment) getHost()).binding;
        this.autoTiltButton = binding != null ? binding.backIcon : null;
        EditListBaseBinding binding2 = (EditListBaseBinding) ((FragmentHolder) (RotateFragment) getHost()).binding;
        this.rotateButton = binding2 != null ? binding2.removeIcon : null;
        EditListBaseBinding binding3 = (EditListBaseBinding) ((FragmentHolder) (RotateFragment) getHost()).binding;
        this.flipButton = binding3 != null ? binding3.addIcon : null;
        EditListBaseBinding binding4 = (EditListBaseBinding) ((FragmentHolder) (RotateFragment) getHost()).binding;
        this.autoTiltText = binding4 != null ? binding4.titleView : null;
        EditListBaseBinding binding5 = (EditListBaseBinding) ((FragmentHolder) (RotateFragment) getHost()).binding;
        this.rotateText = binding5 != null ? binding5.infoView : null;
        EditListBaseBinding binding6 = (EditListBaseBinding) ((FragmentHolder) (RotateFragment) getHost()).binding;
        this.flipText = binding6 != null ? binding6.subtitleView : null;
    }

    public static final ArrayList getChangedItems(RotatePresenter rotatePresenter, List list) {
        // getClass throws only if rotatePresenter is null; the presenter is not used otherwise.
        rotatePresenter.getClass();
        ArrayList arrayList = new ArrayList();
        for (RotateItem rotateItem : (List<RotateItem>) list) {
            // An item is skipped only when all four edits are at rest (rotation 0, tilt angle 0.0,
            // both flips false). Any one difference, such as rotation 2 alone, puts the item in
            // the result. An empty list gives an empty ArrayList.
            if (rotateItem.rotation == 0 && rotateItem.getTiltAngle() == 0.0f && !rotateItem.flipHorizontal && !rotateItem.flipVertical) {
                continue;
            }
            arrayList.add(rotateItem);
        }
        return arrayList;
    }

    // Returns a drawable resource id
    public static int getIconResource(RotateOption rotateOption, boolean z) {
        int i;
        // Only AUTO_TILT uses the flag, to choose between two icons; ROTATE and FLIP return the
        // same icon whatever the flag is.
        switch (rotateOption) {
            case AUTO_TILT:
                i = !z ? 2131231005 : 2131231006;
                break;
            case ROTATE:
                i = 2131231016;
                break;
            case FLIP:
                i = 2131231011;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return i;
    }

    // Returns a drawable resource id; also lowers the elevation of a selected button
    public final int getBackgroundResource(RotateOption rotateOption, boolean z) {
        // This resource is returned for the unselected look and for AUTO_TILT in every case;
        // AUTO_TILT's elevation is never changed here.
        int i4 = 2131230817;
        switch (rotateOption) {
            case AUTO_TILT:
                return i4;
            case ROTATE:
                {
                    View view = this.rotateButton;
                    // Unselected sets elevation 6 and returns the first resource. Selected sets
                    // elevation 0 and breaks out to the second resource below. A null view skips
                    // only the elevation change, not the resource choice.
                    if (!z) {
                        if (view == null) {
                            return i4;
                        }
                        view.setElevation(6.0f);
                        return i4;
                    }
                    if (view == null) {
                        break;
                    }
                    view.setElevation(0.0f);
                    break;
                }
            case FLIP:
                {
                    View view = this.flipButton;
                    if (!z) {
                        if (view == null) {
                            return i4;
                        }
                        view.setElevation(6.0f);
                        return i4;
                    }
                    if (view == null) {
                        break;
                    }
                    view.setElevation(0.0f);
                    break;
                }
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Reached only for ROTATE or FLIP with z true.
        return 2131230818;
    }

    public final void updateUi() {
        // The labels depend only on whether the model is editable, and each is faded with
        // !isEditable as its flag. The buttons depend on the item list.
        boolean isEditable = ((RotateModel) getEditData()).isEditable();
        TextView textView = this.flipText;
        if (textView != null) {
            ViewUtils.fade(textView, !isEditable, 0.0f, 0.0f, 14);
        }
        TextView textView2 = this.rotateText;
        if (textView2 != null) {
            ViewUtils.fade(textView2, !isEditable, 0.0f, 0.0f, 14);
        }
        TextView textView3 = this.autoTiltText;
        if (textView3 != null) {
            ViewUtils.fade(textView3, !isEditable, 0.0f, 0.0f, 14);
        }
        // With no items, all three buttons are faded with true and the method returns early, so
        // autoTiltActive and the icons keep whatever the previous call set.
        if (((RotateModel) getEditData()).getItems().isEmpty()) {
            AppCompatImageView appCompatImageView = this.autoTiltButton;
            if (appCompatImageView != null) {
                ViewUtils.fade(appCompatImageView, true, 0.0f, 0.0f, 6);
            }
            AppCompatImageView appCompatImageView2 = this.rotateButton;
            if (appCompatImageView2 != null) {
                ViewUtils.fade(appCompatImageView2, true, 0.0f, 0.0f, 6);
            }
            AppCompatImageView appCompatImageView3 = this.flipButton;
            if (appCompatImageView3 != null) {
                ViewUtils.fade(appCompatImageView3, true, 0.0f, 0.0f, 6);
                return;
            }
            return;
        }
        AppCompatImageView appCompatImageView4 = this.autoTiltButton;
        if (appCompatImageView4 != null) {
            ViewUtils.fade(appCompatImageView4, false, 0.0f, 6.0f, 6);
        }
        AppCompatImageView appCompatImageView5 = this.rotateButton;
        if (appCompatImageView5 != null) {
            ViewUtils.fade(appCompatImageView5, false, 0.0f, 6.0f, 6);
        }
        AppCompatImageView appCompatImageView6 = this.flipButton;
        if (appCompatImageView6 != null) {
            ViewUtils.fade(appCompatImageView6, false, 0.0f, 6.0f, 6);
        }
        // Each of the three scans stops at the first matching item. For example, if only the
        // second item has rotation 1, the rotation scan stops there and selects the rotate icon
        // and background.
        Iterator it = ((RotateModel) getEditData()).getItems().iterator();
        boolean z = false;
        while (it.hasNext()) {
            if (((RotateItem) it.next()).getTiltAngle() != 0.0f) {
                z = true;
                break;
            }
        }
        // This must be refreshed after every edit, because RotateAction kind 0 branches on it.
        this.autoTiltActive = z;
        AppCompatImageView appCompatImageView7 = this.autoTiltButton;
        if (appCompatImageView7 != null) {
            appCompatImageView7.setImageResource(getIconResource(RotateOption.AUTO_TILT, z));
        }
        Iterator it2 = ((RotateModel) getEditData()).getItems().iterator();
        boolean z4 = false;
        while (it2.hasNext()) {
            if (((RotateItem) it2.next()).rotation != 0) {
                z4 = true;
                break;
            }
        }
        AppCompatImageView appCompatImageView8 = this.rotateButton;
        if (appCompatImageView8 != null) {
            appCompatImageView8.setImageResource(getIconResource(RotateOption.ROTATE, z4));
        }
        // getBackgroundResource also sets the rotate button's elevation, so this call changes
        // elevation as well as background.
        AppCompatImageView appCompatImageView9 = this.rotateButton;
        if (appCompatImageView9 != null) {
            appCompatImageView9.setBackgroundResource(getBackgroundResource(RotateOption.ROTATE, z4));
        }
        // Flip counts as selected when any item has either flip flag. The auto-tilt button gets
        // only an icon here, never a background.
        Iterator it3 = ((RotateModel) getEditData()).getItems().iterator();
        boolean z5 = false;
        while (it3.hasNext()) {
            RotateItem rotateItem = (RotateItem) it3.next();
            if (rotateItem.flipHorizontal || rotateItem.flipVertical) {
                z5 = true;
                break;
            }
        }
        AppCompatImageView appCompatImageView10 = this.flipButton;
        if (appCompatImageView10 != null) {
            appCompatImageView10.setImageResource(getIconResource(RotateOption.FLIP, z5));
        }
        AppCompatImageView appCompatImageView11 = this.flipButton;
        if (appCompatImageView11 != null) {
            appCompatImageView11.setBackgroundResource(getBackgroundResource(RotateOption.FLIP, z5));
        }
    }

    @Override
    public final void onViewReady() {
        super.onViewReady();
        // The observer is bound to the view lifecycle owner, so LiveData removes it when the view
        // is destroyed. Each list emission goes to DispatchLambda2(10, this).
        LiveData liveItems = (SupportListMutableLiveData) ((RotateModel) getEditData()).listState.liveItems;
        LifecycleOwner owner = getViewLifecycleOwner();
        liveItems.observe(owner, new FunctionAdapter(new DispatchLambda2(10, this), 10));
    }

    @Override
    public final BaseRecyclerAdapter createAdapter() {
        // RotateAction casts getAdapter2() to RotateView, so every edit command depends on this
        // adapter type.
        RotateView rotateView = new RotateView();
        BaseListAdapter.attachBinder(rotateView, this);
        return rotateView;
    }

    @Override
    public final ActionItem getActionItem() {
        return ActionItem.ROTATE;
    }

    @Override
    public final AssistantAppBarLayout getAppBarLayout() {
        EditListBaseBinding binding = (EditListBaseBinding) ((FragmentHolder) (RotateFragment) getHost()).binding;
        if (binding != null) {
            return binding.appBar;
        }
        return null;
    }

    @Override
    public final View getBottomView() {
        EditListBaseBinding binding = (EditListBaseBinding) ((FragmentHolder) (RotateFragment) getHost()).binding;
        if (binding != null) {
            return binding.container;
        }
        return null;
    }

    @Override
    public final AssistantRecyclerView getRecyclerView() {
        EditListBaseBinding binding = (EditListBaseBinding) ((FragmentHolder) (RotateFragment) getHost()).binding;
        if (binding != null) {
            return binding.recycler;
        }
        return null;
    }

    @Override
    public final List getDataList() {
        List dataList;
        BroadcastRegistry broadcastRegistry = BroadcastRegistry.INSTANCE;
        // Takes the item list handed over under GLOBAL_TO_ROTATE. With no event, or an event whose
        // items are null, the screen starts with an empty list.
        ItemListEvent itemListEvent = (ItemListEvent) BroadcastRegistry.consumeStickyEvent(RotateInitData.GLOBAL_TO_ROTATE);
        return (itemListEvent == null || (dataList = itemListEvent.items) == null) ? EmptyList.INSTANCE : dataList;
    }

    @Override
    public final void onResumed() {
        Logger.info(this, (String) ((BaseEditFragment) this).tag, "onViewCreated");
        super.onResumed();
        int uiMode = getContext().getResources().getConfiguration().uiMode;
        // updateUi runs before the listeners are attached, so autoTiltActive is up to date before
        // the first tap.
        updateUi();
        ((RotateViewModel) ((FragmentHolder) ((RotateFragment) getHost())).getViewModel()).loadingState.observe(this, loadingObserver);
        AppCompatImageView appCompatImageView = this.autoTiltButton;
        if (appCompatImageView != null) {
            // Each resume builds new listeners, which replace the previous ones. Taps on the three
            // buttons and on the auto-tilt label go through DebouncedClickListener with 100L.
            appCompatImageView.setOnClickListener(new DebouncedClickListener(100L, new RotateAction(this, 0)));
        }
        AppCompatImageView appCompatImageView2 = this.flipButton;
        if (appCompatImageView2 != null) {
            appCompatImageView2.setOnClickListener(new DebouncedClickListener(100L, new RotateAction(this, 1)));
        }
        AppCompatImageView appCompatImageView3 = this.rotateButton;
        if (appCompatImageView3 != null) {
            appCompatImageView3.setOnClickListener(new DebouncedClickListener(100L, new RotateAction(this, 2)));
        }
        TextView textView = this.flipText;
        if (textView != null) {
            // The two save commands need a hold rather than a tap: the flip label saves with
            // isKeepOrigin false (kind 3), and the rotate label saves with it true (kind 4).
            ViewUtils.setOnHoldListener(textView, new RotateAction(this, 3));
        }
        TextView textView2 = this.rotateText;
        if (textView2 != null) {
            ViewUtils.setOnHoldListener(textView2, new RotateAction(this, 4));
        }
        TextView textView3 = this.autoTiltText;
        if (textView3 != null) {
            // A tap on the auto-tilt label runs the reset command (kind 5).
            textView3.setOnClickListener(new DebouncedClickListener(100L, new RotateAction(this, 5)));
        }
    }

    public static final void startRotateService(RotatePresenter rotatePresenter, Boolean bl, ArrayList arrayList) {
        rotatePresenter.getClass();
        // The broadcast comes first, so the items are in the registry before the service starts;
        // the intent itself carries only the isKeepOrigin flag.
        BroadcastRegistry.INSTANCE.broadcast(RotateListData.LIST_DATA_ROTATE, new ItemsEvent(arrayList));
        Intent intent = new Intent("com.samsung.android.gallery.assistant.app.service.START_SERVICE");
        intent.setClassName("com.samsung.android.gallery.assistant.app", "com.samsung.android.gallery.assistant.app.service.RotateService");
        intent.putExtra("isKeepOrigin", bl);
        ServiceRegistry serviceRegistry = ServiceRegistry.instance;
        // startForegroundService is the platform call that expects the started service to call
        // startForeground soon after starting.
        rotatePresenter.requireActivity().startForegroundService(intent);
    }

    @Override
    public final void stopListening() {
        super.stopListening();
        // Teardown runs in this order: cancel the job, cancel every AUTO_TILT media task, clear
        // the holder, set Done, then resetState.
        RotateViewModel rotateViewModel = (RotateViewModel) ((FragmentHolder) ((RotateFragment) getHost())).getViewModel();
        ValueHolder loader = rotateViewModel.loader;
        Job job = (Job) loader.value;
        if (job != null) {
            JobSupport jobSupport = (JobSupport) job;
            // A null cause requests the default cancellation; the job is not awaited.
            jobSupport.cancel((java.util.concurrent.CancellationException) null);
        }
        ConcurrentHashMap concurrentHashMap = TaskMediaHandler.instances;
        ViewUtils.getTaskHandler(MediaTaskType.AUTO_TILT).cancelAll();
        loader.value = null;
        // Done is set before resetState so that resetState can replace it with Available when some
        // item still has no tilt result; when every item has one, the state stays Done.
        rotateViewModel.setLoadingState(LoadingState.Done.INSTANCE);
        rotateViewModel.resetState();
    }

    /** Refreshes the buttons and labels from the items (same as updateUi). */
    public final void updateViews() {
        updateUi();
    }

    /** The screen's list adapter (BaseEditFragment's adapter; the rotate list is a RotateView). */
    public final app.adapter2.BaseListAdapter getAdapter2() {
        return getAdapter();
    }
}
