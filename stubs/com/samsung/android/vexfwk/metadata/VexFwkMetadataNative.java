// Stand-in for Samsung's vision-engine framework SDK metadata set (the native metadata of a request or
// result) (com.samsung.android.vexfwk, which drives native on-device engines, not served). A plain map from
// key to value.
package com.samsung.android.vexfwk.metadata;

import java.util.LinkedHashMap;
import java.util.Map;

public class VexFwkMetadataNative {
    private final Map<VexFwkMetadataKey<?>, Object> values = new LinkedHashMap<>();

    public synchronized <T> void set(VexFwkMetadataKey<T> key, T value) {
        values.put(key, value);
    }

    /** The value stored under key, or null. */
    @SuppressWarnings("unchecked")
    public synchronized <T> T get(VexFwkMetadataKey<T> key) {
        return (T) values.get(key);
    }

    public synchronized boolean contains(VexFwkMetadataKey<?> key) {
        return values.containsKey(key);
    }
}
