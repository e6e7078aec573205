/*
 * Event callback whose reaction is picked by the kind fixed at construction. Kind 0 turns the
 * registry's skip flag on or off and replays a held-back change when skipping ends. Kinds 1 and 2
 * set ImportManager.isImporting to true or false. Kind 4 reloads every item of
 * ImportManager.itemStore by its multiPictureId, and kind 3 and every other kind replace the
 * store's items with those the event carries.
 */
package app.share.observer;

import app.assistant.action2.AppEvent;
import app.assistant.action2.FlagEvent;
import app.assistant.action2.ItemListEvent;
import app.assistant.action2.SuccessResult;

import app.action2.ImportManager;

import app.broadcast.EventCallback;
import app.media.MediaRepository;
import media.MediaItem;
import app.util2.Logger;
import kotlin.collections.EmptyList;
import datasource.SeekerDataSource;

import java.util.ArrayList;
import java.util.List;
import java.util.StringJoiner;

public final class ShareChangeCallback implements EventCallback {
    public final int kind;
    public ShareChangeCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onEvent(AppEvent event) {
        List emptyList = EmptyList.INSTANCE;
        List items = null;

        switch (this.kind) {
            case 0:
                FlagEvent flagEvent = (FlagEvent) event;
                // A null event leaves the skip flag and any held-back change as they are.
                if (flagEvent != null) {
                    String message = "SKIP_CONTENT_OBSERVER_CHANGE: " + flagEvent;
                    Logger.log(ShareContentRegistry.INSTANCE, message);

                    // While this is true, ShareChangeFunction records each change in pendingChange
                    // instead of scheduling the broadcast.
                    ShareContentRegistry.skipNextChange = flagEvent.flag;

                    // A change that was held back while skipping is delivered now.
                    if (!flagEvent.flag && ShareContentRegistry.pendingChange) {
                        ShareContentRegistry.onChangeAction.invoke(null);
                    }
                }
                return;
            case 1:
                // Each cast enforces the event type this kind expects, so a different AppEvent
                // type throws ClassCastException.
                SuccessResult successResult = (SuccessResult) event;
                ImportManager.isImporting.setValue(Boolean.TRUE);
                return;
            case 2:
                SuccessResult successResult2 = (SuccessResult) event;
                ImportManager.isImporting.setValue(Boolean.FALSE);
                return;
            case 3:
                ItemListEvent itemEvent = (ItemListEvent) event;
                ImportManager manager = ImportManager.INSTANCE;
                if (itemEvent != null) {
                    items = itemEvent.items;
                }
                // A null event or a null item list puts an empty list into the store rather than
                // null.
                ImportManager.itemStore.setItems(items != null ? items : emptyList, true);
                return;
            case 4:
                SuccessResult successResult3 = (SuccessResult) event;
                ImportManager importManager2 = ImportManager.INSTANCE;

                StringJoiner joiner = new StringJoiner(",");
                SeekerDataSource itemStore2 = ImportManager.itemStore;

                // The store's items must be an ArrayList of MediaItem, or this cast fails.
                // Example: items with multiPictureId 12 and 34 make the joiner read "12,34".
                for (MediaItem item : (ArrayList<MediaItem>) itemStore2.items) {
                    joiner.add(String.valueOf(item.multiPictureId));
                }

                // Loads the items for those ids from the repository, logs how many came back and
                // replaces the store's contents with them.
                ArrayList loaded = new MediaRepository(0).loadById(joiner);
                Logger.log(importManager2, "handleContentObserverChange: " + loaded.size());

                itemStore2.setItems(loaded, true);
                return;
            default:
                ItemListEvent itemEvent2 = (ItemListEvent) event;
                ImportManager importManager3 = ImportManager.INSTANCE;
                if (itemEvent2 != null) {
                    items = itemEvent2.items;
                }
                // Any kind other than 0 to 4 lands here and behaves like kind 3.
                ImportManager.itemStore.setItems(items != null ? items : emptyList, true);
                return;
        }
    }
}
