/*
 * Presents the main fragment's list of action items. onCreated builds the list adapter and keeps
 * it in a delegate. A row click runs the item's use case on the selected media, or opens the media
 * picker first when nothing is selected. Picker steps are coordinated through the broadcast
 * registry, keyed by import type name plus a numeric code, and sticky events carry the pending
 * item or a flag to later callbacks and tasks. ActionCallback and ActionTask call back into
 * onImportResult and handleActionItem, and handleActionItem navigates only when the presenter is
 * inactive and at one particular destination.
 */
package app.assistant;

import app.delegate.IncludedLayouts;

import app.assistant.action2.ActionItemEvent;
import app.assistant.action2.PickerEvent;

import app.assistant.support.MainDispatch;
import app.assistant.support.AnalyticsLogger;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;

import app.assistant.databinding.AssistantMainBinding2;

import app.ui.ViewUtils;
import kotlin.reflect.KProperty;

import app.action2.ActionItemAdapter;
import app.action2.ItemActionCallback;

import app.action.CompareAction;
import app.action.TypedAction;

import app.assistant.adapter.SwitchCallback;

import app.broadcast.ActionListItem;
import app.broadcast.BroadcastRegistry;

import app.command.CommandHandler;
import app.command.DispatchingLambda;

import app.permission.BaseActivity;

import app.media3.PickerLauncher;

import app.usecase.BaseUseCase;

import navigation.stack.BaseStackPresenter;
import navigation.stack.FragmentHolder;

import kotlin.jvm.internal.Reflection;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.samsung.android.gallery.assistant.app.model.ActionItem;
import com.samsung.android.gallery.assistant.app.model.ImportType;
import com.samsung.android.gallery.assistant.app.model.RecyclerItemAction;
import com.samsung.android.gallery.assistant.app.ui.main.MainFragment;
import com.samsung.android.gallery.assistant.app.ui.main.MainViewModel;

import java.util.ArrayList;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import androidx.navigation.fragment.NavHostFragment;

public final class ActionFragmentPresenter extends BaseStackPresenter implements ItemActionCallback {
    /**
     * Holds the single property reference for "adapter"; it serves as the key for every getValue
     * and setValue on adapterDelegate.
     */
    public static final KProperty[] DELEGATES;
    /**
     * Keeps the list adapter; it is built with CloseAction.RELEASE, whose invoke releases a
     * non-null adapter handed to it.
     */
    public final IncludedLayouts adapterDelegate;
    /** Set once the presenter's screen is gone; a queued action then does nothing. */
    public boolean dismissed;

    static {
        PropertyReference1Impl property = new PropertyReference1Impl(ActionFragmentPresenter.class, "adapter", "getAdapter()Lcom/samsung/android/gallery/assistant/app/ui/main/MainActionAdapter;", 0);
        DELEGATES = new KProperty[]{Reflection.property1(property)};
    }

    public ActionFragmentPresenter(MainFragment fragment) {
        super(fragment);
        CloseAction releaseAction = CloseAction.RELEASE;
        this.adapterDelegate = new IncludedLayouts(this, releaseAction);
    }

    @Override
    public final void onItemClick(int position, View view, Object data) {
        ActionItem item = (ActionItem) data;
        Intrinsics.checkNotNullParameter(item, "item");
        String pageId;
        // Maps each item to the page id sent with analytics category "101". An item without a case
        // here, such as FIND_COMPARE, logs an empty page id.
        switch (item) {
            case REDUCE:
                pageId = "1011";
                break;
            case ROTATE:
                pageId = "1012";
                break;
            case CLIPPER:
                pageId = "1013";
                break;
            case WATERMARK:
                pageId = "1014";
                break;
            case COMPARE:
                pageId = "1015";
                break;
            case PDF:
                pageId = "1016";
                break;
            case PRINTF:
                pageId = "1017";
                break;
            default:
                pageId = "";
                break;
        }
        AnalyticsLogger.INSTANCE.postLog("101", pageId);
        // An empty data source means no media is selected yet, so the picker opens first with an
        // empty preselection and the action is deferred.
        if (((ArrayList) ((MainViewModel) ((FragmentHolder) ((MainFragment) getHost())).getViewModel()).dataSource.items).isEmpty()) {
            PickerLauncher.launchPicker((FragmentHolder) ((MainFragment) getHost()), item.getImportType(), EmptyList.INSTANCE, item);
            // The icon res is later used as the navigation target in ActionTask, so an item whose
            // value is -1 skips the delayed task.
            if (item.getIconRes() != -1) {
                switch (item) {
                    case REDUCE:
                    case ROTATE:
                    case CLIPPER:
                    case WATERMARK:
                    case COMPARE:
                    case PDF:
                    case PRINTF:
                        Handler handler = MainDispatch.mainHandler;
                        ActionTask task = new ActionTask(item, this);
                        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                        // After 500 ms, on the main dispatcher, the mode-1 ActionTask checks the
                        // sticky flag under code 3 and decides whether to open the action screen.
                        MainDispatch.launchDelayed(Dispatchers.getMain(), task, 500L);
                        return;
                }
            }
            // The item is stored under the import type and code 2, the key onImportResult later
            // consumes it by. This path is taken for icon res -1 or an item outside the seven
            // cases, such as FIND_COMPARE.
            BroadcastRegistry.INSTANCE.broadcast(new PickerEvent(item.getImportType().name(), 2), new ActionItemEvent(item));
            return;
        }
        BaseUseCase typedAction;
        // With media already selected, each item maps to a use case (COMPARE to CompareAction, the
        // rest to TypedAction with a fixed number). An item without a case throws
        // UnsupportedOperationException naming that item.
        switch (item) {
            case REDUCE:
                typedAction = new TypedAction(2);
                break;
            case ROTATE:
                typedAction = new TypedAction(3);
                break;
            case CLIPPER:
                typedAction = new TypedAction(4);
                break;
            case WATERMARK:
                typedAction = new TypedAction(6);
                break;
            case COMPARE:
                typedAction = new CompareAction(0);
                break;
            case PDF:
                typedAction = new TypedAction(0);
                break;
            case PRINTF:
                typedAction = new TypedAction(5);
                break;
            case FIND_COMPARE:
                typedAction = new TypedAction(1);
                break;
            default:
                throw new UnsupportedOperationException("cannot find command to handle " + item + " action");
        }
        FragmentHolder holder = (FragmentHolder) ((MainFragment) getHost());
        // The use case runs with a CommandHandler built from the host fragment's context and
        // activity, over the view model's current item list.
        typedAction.execute(new CommandHandler(holder.requireContext(), holder, (BaseActivity) holder.requireActivity()), (ArrayList) ((MainViewModel) ((FragmentHolder) ((MainFragment) getHost())).getViewModel()).dataSource.items);
    }

    @Override
    public final void onCreated() {
        ActionItemAdapter adapter = new ActionItemAdapter(false);
        adapter.dataBinder = this;
        adapter.setSource(((MainViewModel) ((FragmentHolder) ((MainFragment) getHost())).getViewModel()).config);
        adapter.setHasStableIds(true);
        KProperty[] delegates = DELEGATES;
        KProperty property = delegates[0];
        IncludedLayouts layouts = this.adapterDelegate;
        layouts.setValue(this, property, adapter);
        AssistantMainBinding2 binding = (AssistantMainBinding2) ((FragmentHolder) ((MainFragment) getHost())).binding;
        RecyclerView recyclerView;
        if (binding != null) {
            recyclerView = binding.recyclerView;
        } else {
            recyclerView = null;
        }
        if (recyclerView != null) {
            recyclerView.setAdapter((ActionItemAdapter) layouts.getValue(this, delegates[0]));
        }
    }

    @Override
    public final void onItemAction(int position, Object data, RecyclerItemAction action, View view) {
        throw null;
    }

    @Override
    public final void onResumed() {
    }

    public final void handleActionItem(ActionItem item) {
        // Acts only while the presenter is not active and the item has an icon res other than -1;
        // otherwise the call does nothing.
        if (!this.active && item.getIconRes() != -1) {
            NavController info = NavHostFragment.findNavController((FragmentHolder) ((MainFragment) getHost()));
            if (info.getCurrentDestination() != null) {
                NavDestination u = info.getCurrentDestination();
                Intrinsics.checkNotNull(u);
                // Navigation is queued only when the current destination has this exact id; from
                // any other destination, or with no current destination, the item is dropped.
                if (u.getId() == 2131362314) {
                    MainDispatch.launchMain(new ActionTask(this, item));
                }
            }
        }
    }

    @Override
    public final void onHolderAction(RecyclerView.ViewHolder holder) {
    }

    /**
     * Looks up the item pairing stored under this import type and code 2 by onItemClick. When one
     * is found it is dispatched 300 ms later on the main dispatcher through a DispatchingLambda of
     * kind 6; when none is found nothing happens.
     */
    public final void onImportResult(ImportType type) {
        BroadcastRegistry registry = BroadcastRegistry.INSTANCE;
        ActionItemEvent event = (ActionItemEvent) BroadcastRegistry.consumeStickyEvent(new PickerEvent(type.name(), 2));
        if (event != null) {
            Handler handler = MainDispatch.mainHandler;
            DispatchingLambda task = new DispatchingLambda(this, 6, event);
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            MainDispatch.launchDelayed(Dispatchers.getMain(), task, 300L);
        }
    }

    @Override
    public final void fillItems(ArrayList list) {
        Intrinsics.checkNotNullParameter(list, "list");
        for (ActionItem item : (ArrayList<ActionItem>) ((MainViewModel) ((FragmentHolder) ((MainFragment) getHost())).getViewModel()).config.items) {
            list.add(new ActionListItem(new PickerEvent(item.getImportType().name(), 4), new ActionCallback(this, item, 0)));
            ViewUtils.subscribe(this, new ActionListItem(new PickerEvent(item.getImportType().name(), 3), new ActionCallback(this, item, 1)));
        }
        list.add(new ActionListItem(new PickerEvent(((MainViewModel) ((FragmentHolder) ((MainFragment) getHost())).getViewModel()).importType.name(), 4), new SwitchCallback(this, 7)));
    }

    /** Runs an action item as if its row had been clicked (a queued action after an import). */
    public final void onAction(int position, View view, Object item) {
        // Uses the same analytics logging and the same picker-or-execute branching as a real row
        // click.
        onItemClick(position, view, item);
    }

    @Override
    public void onDetached() {
        // The base detach runs before the flag is set.
        super.onDetached();
        this.dismissed = true;
    }
}
