/*
 * Resolves its argument against the object captured at construction. Depending on kind, this is a
 * map lookup for a transform function, a keyed value from a HashMap, applying a function, or a
 * named read through a MediaBufferFileReader.
 */
package com.samsung.android.sum.core.buffer;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

/** Looks up or derives a value from the captured object; kind selects the lookup. */
public final class LookupFunction implements Function {
    public final int kind;
    public final Object value;

    public LookupFunction(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object apply(Object obj) {
        Object ret;
        int kind = this.kind;
        Object cap = this.value;
        switch (kind) {
            // Yields null when the map holds no entry for the name, since null passes the cast.
            case 0: ret = (BufferExtension.TransformFunction) ((Map) cap).get((String) obj); break;
            // Roles swap relative to kind 0: the captured value is the key and the argument is the
            // map.
            case 1: ret = MediaBufferBase.valueForKey((String) cap, (HashMap) obj); break;
            // Here the argument, not the captured value, is the function, and the captured object
            // is passed alongside it.
            case 2: ret = BufferExtension.applyTo(cap, (Function) obj); break;
            default: ret = MediaBufferFileReader.readNamedValue((MediaBufferFileReader) cap, (String) obj);
        }
        return ret;
    }
}
