package util;

/** Items by key. */
public interface ItemRegistry {
    Object put(Object key, Object item);
}
