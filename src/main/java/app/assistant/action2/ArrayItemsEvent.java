package app.assistant.action2;

import java.util.ArrayList;
import java.util.List;

import com.samsung.android.gallery.assistant.app.model.StickerItem;

/**
 * Keeps the caller's ArrayList by reference rather than copying it.
 */
public final class ArrayItemsEvent extends AppEvent {
    public final List<StickerItem> items;

    public ArrayItemsEvent(ArrayList items) {
        this.items = items;
    }

    /** The items as a list (kept by reference too). */
    public ArrayItemsEvent(List<StickerItem> items) {
        this.items = items;
    }
}
