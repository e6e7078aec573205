/*
 * Routes an incoming event to one of four handlers, picked by the kind fixed at construction, and
 * casts the stored target and argument to the types that handler expects. Kind 0 loads the event's
 * imported items into a compare screen and takes the picker's sticky event. Kind 1, and any value
 * other than 0 to 2, start an action with those items and remove its sticky entry by key. Kind 2
 * forwards the event to a wrapped callback while the target is still active. A target or argument
 * of the wrong type fails only when an event arrives.
 */
package app.assistant.adapter;

import app.assistant.action2.AppEvent;
import app.assistant.action2.ItemListEvent;
import app.assistant.action2.PickerEvent;

import app.broadcast.BroadcastRegistry;
import app.broadcast.DialogCallback;
import app.broadcast.EventCallback;

import app.assistant3.ActionViewModel;
import app.result.ResultActionFragment;
import app.strings.StringUtils;

import com.samsung.android.gallery.assistant.app.model.ActionItem;

import kotlin.collections.EmptyList;
import com.samsung.android.gallery.assistant.app.ui.edit.compare.CompareFragment;
import com.samsung.android.gallery.assistant.app.ui.edit.result.ResultEditFragment;

import java.util.List;

public final class ListItemCallback implements EventCallback {
    /**
     * 0, 1 and 2 pick their own cases; any other value runs the default branch.
     */
    public final int kind;
    public final DialogCallback target;
    public final Object argument;

    public ListItemCallback(DialogCallback dialogCallback, Object obj, int i2) {
        this.kind = i2;
        this.target = dialogCallback;
        this.argument = obj;
    }

    @Override
    public final void onEvent(AppEvent appEvent) {
        // Shared fallback so that kind 1 and the default branch never hand startAction a null
        // list, whether the event or its importedItems is null.
        List list = EmptyList.INSTANCE;
        Object obj = this.argument;
        DialogCallback dialogCallback = this.target;
        switch (this.kind) {
            case 0:
                ItemListEvent itemListEvent = (ItemListEvent) appEvent;
                CompareFragment compareFragment = (CompareFragment) dialogCallback;
                PickerEvent pickerEvent = (PickerEvent) obj;
                // Kind 0 has no such fallback: a null event passes null to loadItems.
                compareFragment.loadItems(itemListEvent != null ? itemListEvent.importedItems : null);
                BroadcastRegistry broadcastRegistry = BroadcastRegistry.INSTANCE;
                BroadcastRegistry.takeStickyEvent(pickerEvent);
                return;
            case 1:
                ItemListEvent itemListEvent2 = (ItemListEvent) appEvent;
                ResultActionFragment resultActionFragment = (ResultActionFragment) dialogCallback;
                ActionItem actionItem = (ActionItem) obj;
                // The view model is taken from the host, which must be a ResultEditFragment, not
                // from the target itself.
                ActionViewModel actionViewModel = (ActionViewModel) ((ResultEditFragment) resultActionFragment.getHost()).getViewModel();
                if (itemListEvent2 != null) {
                    List list2 = itemListEvent2.importedItems;
                    if (list2 == null) {
                        list2 = list;
                    }
                    list = list2;
                }
                actionViewModel.startAction(actionItem, list, true);
                BroadcastRegistry broadcastRegistry2 = BroadcastRegistry.INSTANCE;
                // The key joins the prefix and the action's name, so an action named X maps to
                // "RESULT_EDIT_LIST_ITEM X".
                String key = StringUtils.concat("RESULT_EDIT_LIST_ITEM ", actionItem.name());
                boolean removed = BroadcastRegistry.stickyEvents.remove(key) instanceof AppEvent;
                return;
            case 2:
                // Forward the event only while the receiver is still active
                if (!dialogCallback.isInactive()) {
                    EventCallback eventCallback = (EventCallback) obj;
                    if (eventCallback != null) {
                        eventCallback.onEvent(appEvent);
                        return;
                    }
                    return;
                }
                return;
            default:
                ItemListEvent itemListEvent3 = (ItemListEvent) appEvent;
                ActionViewModel actionViewModel2 = (ActionViewModel) dialogCallback;
                ActionItem actionItem2 = (ActionItem) obj;
                if (itemListEvent3 != null) {
                    List list3 = itemListEvent3.importedItems;
                    if (list3 == null) {
                        list3 = list;
                    }
                    list = list3;
                }
                // Passes false where kind 1 passes true, and keys the sticky entry by import type
                // rather than by action name.
                actionViewModel2.startAction(actionItem2, list, false);
                BroadcastRegistry broadcastRegistry3 = BroadcastRegistry.INSTANCE;
                String type = actionItem2.getImportType().name();
                String key2 = "IMPORT_DATA_LIST ".concat(type);
                boolean removed2 = BroadcastRegistry.stickyEvents.remove(key2) instanceof AppEvent;
                return;
        }
    }
}
