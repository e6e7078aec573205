/*
 * Maps each incoming pair through a static BufferExtension transform, supplying the captured
 * extension, key and map alongside it. Kind 0 treats the captured value as a list, and any other
 * kind treats it as a pair.
 */
package com.samsung.android.sum.core.buffer;

import android.util.Pair;

import java.util.List;
import java.util.Map;
import java.util.function.Function;

/** Maps a pair through a buffer extension transform; kind selects the list or pair form. */
public final class BufferPairMapper implements Function {
    public final BufferExtension extension;
    /**
     * Must be a List when kind is 0 and a Pair otherwise. A mismatch surfaces as
     * ClassCastException only inside apply, not at construction.
     */
    public final Object value;
    public final String key;
    public final Map map;
    public final int kind;

    public BufferPairMapper(BufferExtension extension, Object value, String key, Map map, int kind) {
        this.kind = kind;
        this.extension = extension;
        this.value = value;
        this.key = key;
        this.map = map;
    }

    @Override
    public final Object apply(Object obj) {
        Object ret;
        switch (kind) {
            case 0: ret = BufferExtension.applyListTransform(extension, (List) value, key, map, (Pair) obj); break;
            default: ret = BufferExtension.applyPairTransform(extension, (Pair) value, key, map, (Pair) obj);
        }
        return ret;
    }
}
