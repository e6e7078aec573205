/*
 * Applies a key-based filter from MediaBufferBase to a HashMap argument, using the name array
 * captured at construction. Kind 0 calls filterByKeys and any other kind calls filterOutKeys.
 */
package com.samsung.android.sum.core.buffer;

import java.util.HashMap;
import java.util.function.Function;

/** Filters a map by the captured keys; kind selects the filter. */
public final class KeyedMapFunction implements Function {
    public final int kind;
    /**
     * The array reference is stored as given, so later edits to the array change what subsequent
     * calls filter on.
     */
    public final String[] names;

    public KeyedMapFunction(String[] names, int kind) {
        this.kind = kind;
        this.names = names;
    }

    @Override
    public final Object apply(Object obj) {
        Object ret;
        switch (kind) {
            case 0: ret = MediaBufferBase.filterByKeys(names, (HashMap) obj); break;
            default: ret = MediaBufferBase.filterOutKeys(names, (HashMap) obj);
        }
        return ret;
    }
}
