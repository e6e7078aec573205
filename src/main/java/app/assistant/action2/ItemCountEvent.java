package app.assistant.action2;

/**
 * The event that carries the number of imported items: it is the "APP_CURRENT_DATA_SIZE" event
 * (CurrentDataSizeEvent), broadcast with an IndexEvent holding the count.
 */
public final class ItemCountEvent {
    public static final CurrentDataSizeEvent INSTANCE = CurrentDataSizeEvent.INSTANCE;

    private ItemCountEvent() {
    }
}
