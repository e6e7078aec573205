package app.sticker;

import app.assistant3.AssistantListAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.samsung.android.gallery.assistant.app.model.DataChange;
import com.samsung.android.gallery.assistant.app.model.StickerItem;
import media.MediaItem;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * List state for the sticker screen. Items are StickerItem wrappers, and changes carries
 * per-position update notices that load callbacks send when one row changes.
 */
public final class StickerListModel extends AssistantListAdapter {
    public final DataChange changes = new DataChange();

    @Override
    public final void clearSelection() {
        super.clearSelection();
        Iterator iterator = ((ArrayList) this.items).iterator();
        while (iterator.hasNext()) {
            ((StickerItem) iterator.next()).getClass();
        }
    }

    @Override
    public final void setItems(ArrayList inItems) {
        // Rebuilds the list in the order of inItems. Each incoming MediaItem is matched to an
        // existing item by filePath, with the first match winning. The search is linear, so 10 new
        // items against 10 old ones cost up to 100 comparisons.
        ArrayList outItems = new ArrayList();
        for (Object object : inItems) {
            Object object2 = null;
            Iterator iterator = ((ArrayList) this.items).iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                Object next = iterator.next();
                StickerItem stickerItem = (StickerItem) next;
                MediaItem mediaItem = stickerItem.mediaItem;
                if (Intrinsics.areEqual(mediaItem.filePath, ((MediaItem) object).filePath)) {
                    object2 = next;
                    break;
                }
            }
            // No item with this path yet: start from a fresh StickerItem with nothing loaded.
            if (object2 == null) {
                outItems.add(new StickerItem((MediaItem) object));
            } else {
                // Keep the state already loaded for the same file
                StickerItem stickerItem = new StickerItem((MediaItem) object);
                StickerItem oldItem = (StickerItem) object2;
                stickerItem.sticker = oldItem.sticker;
                stickerItem.stickerBitmap = oldItem.stickerBitmap;
                stickerItem.imageBitmap = oldItem.imageBitmap;
                stickerItem.thumbnail = oldItem.thumbnail;
                stickerItem.stickerHandler = oldItem.stickerHandler;
                outItems.add(stickerItem);
            }
        }
        updateItems(outItems, true);
    }

    /**
     * The selection of this list as the clipper screen reads it (selection.liveData.currentList()):
     * the selected sticker items now. It hides the list state's untyped selection filter.
     */
    public final StickerSelection selection = new StickerSelection();

    /** The selected sticker items of the list. */
    public final class StickerSelection {
        /** The selection itself (the live list the screen reads). */
        public final StickerSelection liveData = this;

        /** The items selected now, in list order. */
        public java.util.List<StickerItem> currentList() {
            return selectedItems();
        }
    }

    /** The selected items, in list order. */
    public final java.util.List<StickerItem> selectedItems() {
        return (java.util.List<StickerItem>) getSelectedItems();
    }
}
