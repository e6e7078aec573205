/*
 * An AppEvent carrying RotateItems; the raw ArrayList argument is stored as-is, without a copy.
 */
package app.assistant.action2;

import java.util.ArrayList;
import java.util.List;

import com.samsung.android.gallery.assistant.app.model.RotateItem;

public final class ItemsEvent extends AppEvent {
    public final List<RotateItem> items;

    public ItemsEvent(ArrayList array) {
        this.items = array;
    }
}
