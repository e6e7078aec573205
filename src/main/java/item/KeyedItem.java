package item;

/** An item registered under its key. */
public interface KeyedItem {
    Object key();
}
