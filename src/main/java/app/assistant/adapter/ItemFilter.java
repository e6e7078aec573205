package app.assistant.adapter;

import app.assistant3.AssistantListAdapter;
import media.MediaItem;

import java.util.ArrayList;
import java.util.Iterator;

public final class ItemFilter extends AssistantListAdapter {
    @Override
    public final void clearSelection() {
        super.clearSelection();
    }

    /**
     * Keeps only incoming items that match a current item by isSameItem. It keeps the incoming
     * objects in their incoming order and drops unmatched ones. Work grows with incoming count
     * times current count.
     */
    @Override
    public final void setItems(ArrayList collection) {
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
            // null here means no current item matched.
            if (((MediaItem) obj) != null) {
                items.add(oriItem);
            }
        }
        // An empty collection leaves an empty filtered list.
        setFilteredItems(items, true);
    }
}
