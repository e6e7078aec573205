package app.collection;

import androidx.collection.SimpleArrayMap;

/**
 * Small key to value cache (an array map), e.g. menu item to its wrapper.
 */
public class LookupMap<K, V> extends SimpleArrayMap<K, V> {
    public LookupMap() {
        super();
    }
}
