package app.assistant.action2;

import java.util.List;

/**
 * Accepts any List and keeps the caller's reference, not a copy.
 */
public final class ItemListEvent extends AppEvent {
    public final List items;
    /** The same list (the name the import callbacks read). */
    public final List importedItems;

    public ItemListEvent(List items) {
        this.items = items;
        this.importedItems = items;
    }
}
