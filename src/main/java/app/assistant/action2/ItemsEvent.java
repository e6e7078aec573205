package app.assistant.action2;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the caller's ArrayList by reference; later changes show through.
 */
public final class ItemsEvent extends AppEvent {
    public final List items;

    public ItemsEvent(ArrayList array) {
        this.items = array;
    }
}
