/*
 * Viewer task whose type picks one of two jobs, run by the listeners ImportManager attaches to its
 * data sources. Type 0 subscribes ImportManager to a picker event for the import type of each
 * current action item. Any other type recomputes the import summary: image and non-image counts
 * into progress, the total size into statusText, an analytics log and an item-count broadcast.
 */
package app.action2;

import app.assistant.action2.IndexEvent;
import app.assistant.action2.ItemCountEvent;
import app.assistant.action2.PickerEvent;

import assistant.viewer.tasks.ViewerRunnable;

import collections.ArrayLists;

import kotlin.Pair;

import app.drag.DragCallback;

import app.share.observer.ShareChangeCallback;

import app.broadcast.ActionListItem;
import app.broadcast.BroadcastRegistry;

import app.datasource.SeekerDataSource;

import media.MediaItem;

import app.ui.ViewUtils;

import app.assistant.support.AnalyticsLogger;

import androidx.lifecycle.MutableLiveData;

import com.samsung.android.gallery.assistant.app.model.ActionItem;

import java.util.ArrayList;

public final class ActionRunnable implements ViewerRunnable {
    public final int type;

    public ActionRunnable(int n) {
        this.type = n;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                // Each subscription pairs a PickerEvent built from the item's import type name and
                // code 0 with a ShareChangeCallback(5).
                for (ActionItem item : (ArrayList<ActionItem>) ImportManager.repository.data) {
                    ViewUtils.subscribe(ImportManager.INSTANCE, new ActionListItem(new PickerEvent(item.getImportType().name(), 0), new ShareChangeCallback(5)));
                }
                return;
            }
        }
        int imageCount = 0;
        for (MediaItem item : (ArrayList<MediaItem>) ImportManager.itemStore.data) {
            // If the count wraps past Integer.MAX_VALUE it turns negative, and throwCountOverflow
            // is called.
            if (item.isImage() && ++imageCount < 0) {
                ArrayLists.throwCountOverflow();
                throw null;
            }
        }

        SeekerDataSource itemStore = ImportManager.itemStore;
        // Non-image count. Example: five items with three images give progress Pair(3, 2) and a
        // total of 5 for the log and the broadcast.
        int size = ((ArrayList) itemStore.data).size() - imageCount;
        ImportManager.progress.setValue(new Pair(imageCount, size));
        MutableLiveData statusText = ImportManager.statusText;
        long totalSize = 0;
        for (MediaItem item : (ArrayList<MediaItem>) itemStore.data) {
            totalSize += item.size;
        }
        statusText.setValue(DragCallback.formatSize(totalSize));
        AnalyticsLogger.INSTANCE.postLogWithDetail("101", "1021", String.valueOf(imageCount + size));

        BroadcastRegistry.INSTANCE.broadcast(ItemCountEvent.INSTANCE, new IndexEvent(imageCount + size));
    }
}
