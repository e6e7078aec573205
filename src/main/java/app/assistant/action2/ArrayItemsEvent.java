package app.assistant.action2;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the caller's ArrayList by reference rather than copying it.
 */
public final class ArrayItemsEvent extends AppEvent {
    public final List items;

    public ArrayItemsEvent(ArrayList items) {
        this.items = items;
    }
}
