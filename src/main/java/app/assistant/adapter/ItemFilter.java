/*
 * Holds the compare items of a list adapter and refreshes them. setItems keeps only incoming items
 * that already have a match in the current list and passes the survivors to setFilteredItems. load
 * rebuilds the list from the media table on a background thread, then reports back on the main
 * thread. Selection state comes from the parent adapter.
 */
package app.assistant.adapter;

import app.assistant3.AssistantListAdapter;
import media.MediaItem;

import android.os.Handler;
import android.os.Looper;

import app.media.MediaRepository;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringJoiner;

import kotlin.jvm.functions.Function1;

public final class ItemFilter extends AssistantListAdapter {
    @Override
    public final void clearSelection() {
        super.clearSelection();
    }

    @Override
    public final void setItems(ArrayList collection) {
        // Output follows the incoming order, and the incoming object is kept rather than the old
        // one. An incoming item with no isSameItem match in this.items is dropped, so this can
        // shrink the list but never add to it; for example, current [A, B] with incoming [B', C]
        // gives [B'].
        ArrayList items = new ArrayList();
        Iterator i = collection.iterator();
        while (i.hasNext()) {
            MediaItem oriItem = (MediaItem) i.next();
            Iterator it = this.items.iterator();
            Object obj;
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                if (((MediaItem) obj).isSameItem(oriItem)) {
                    break;
                }
            }
            if (((MediaItem) obj) != null) {
                items.add(oriItem);
            }
        }
        setFilteredItems(items, true);
    }
    /** The selected compare items. */
    public final List selectedItems() {
        return getSelectedItems();
    }

    /**
     * Reloads the compare items from the media table (force; items gone from it drop out), then
     * hands the current list to onLoaded on the main thread. Without force, or with no items,
     * onLoaded gets the current list at once.
     */
    public final void load(final Function1 onLoaded, boolean force) {
        // The copy fixes the ids before the thread starts, so later edits to this.items do not
        // change what is reloaded. If the reload throws a RuntimeException, the copy is used
        // instead.
        final ArrayList current = new ArrayList((ArrayList) this.items);
        final Handler main = new Handler(Looper.getMainLooper());
        // Even this immediate path goes through post, so onLoaded always runs on a later
        // main-thread turn, never inside load itself.
        if (!force || current.isEmpty()) {
            main.post(() -> onLoaded.invoke(this.items));
            return;
        }
        new Thread(() -> {
            StringJoiner ids = new StringJoiner(",");
            for (Object item : current) {
                ids.add(String.valueOf(((MediaItem) item).id));
            }
            ArrayList reloaded;
            try {
                reloaded = new MediaRepository(0).loadById(ids);
            } catch (RuntimeException e) {
                reloaded = current;
            }
            final ArrayList result = reloaded;
            main.post(() -> {
                setItems(result);
                onLoaded.invoke(this.items);
            });
        }, "compare-reload").start();
    }
}
