package app.assistant.action2;

import java.util.List;

/**
 * Accepts any List and keeps the caller's reference, not a copy.
 */
public final class ItemListEvent extends AppEvent {
    public final List items;

    public ItemListEvent(List items) {
        this.items = items;
    }
}
