/*
 * Process-wide import state: a singleton holding the item store, the action-item repository, and
 * LiveData for the import flag, progress and status text. Static fields initialize in textual
 * order, so the repository's constructor, which needs Logger.context, runs before the static
 * block. That block registers the singleton with ViewUtils and gives the item store a list. It
 * attaches ActionRunnable(1) to recompute progress when items change, subscribes to picker and
 * content-observer events, and attaches ActionRunnable(0) so the picker subscriptions follow the
 * action items.
 */
package app.action2;

import kotlin.collections.EmptyList;

import app.assistant.action2.ContentObserverChangeEvent;
import app.assistant.action2.PickerEvent;

import app.broadcast.ActionListItem;
import app.broadcast.DialogCallback;

import app.share.observer.ShareChangeCallback;

import kotlin.Pair;

import app.datasource.SeekerDataSource;

import app.ui.ViewUtils;

import androidx.lifecycle.MutableLiveData;

import com.samsung.android.gallery.assistant.app.model.ImportType;

import java.util.ArrayList;

public final class ImportManager implements DialogCallback {
    public static final ImportManager INSTANCE = new ImportManager();
    public static final SeekerDataSource itemStore = new SeekerDataSource();
    public static final ActionItemRepository repository = new ActionItemRepository();
    public static final ImportType importType = ImportType.MAIN3;
    public static final MutableLiveData isImporting = new MutableLiveData(false);
    public static final MutableLiveData progress = new MutableLiveData(new Pair(0, 0));
    public static final MutableLiveData statusText = new MutableLiveData("");
    public static final ArrayList items = new ArrayList<>();

    static {
        ViewUtils.register(INSTANCE);
        // An unloaded store gets an empty list before its listener is attached.
        if (!itemStore.loaded) {
            itemStore.setData(EmptyList.INSTANCE, false);
        }
        itemStore.addListener(new ActionRunnable(1), true);

        // Sticky subscriptions for codes 5 and 4 come first, then plain ones for code 0 and
        // content-observer changes, each with its own ShareChangeCallback variant.
        ViewUtils.subscribeSticky(INSTANCE, new ActionListItem(new PickerEvent(importType.name(), 5), new ShareChangeCallback(1)));
        ViewUtils.subscribeSticky(INSTANCE, new ActionListItem(new PickerEvent(importType.name(), 4), new ShareChangeCallback(2)));
        ViewUtils.subscribe(INSTANCE, new ActionListItem(new PickerEvent(importType.name(), 0), new ShareChangeCallback(3)));
        ViewUtils.subscribe(INSTANCE, new ActionListItem(ContentObserverChangeEvent.INSTANCE, new ShareChangeCallback(4)));

        repository.addListener(new ActionRunnable(0), true);
    }

    @Override
    public final ArrayList getItems() {
        // Returns the one static list itself, so every caller shares it.
        return items;
    }

    @Override
    public final boolean isPersistent() {
        return false;
    }

    @Override
    public final void registerActions(ArrayList list) {
        ViewUtils.addDefaultActions(list);
    }

    @Override
    public final void onAction(String component, ActionListItem listItem) {
        ViewUtils.dispatch(this, component, listItem);
    }
}
