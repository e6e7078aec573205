/*
 * Compares each tested item with a value captured at construction, choosing among entry, pair,
 * class-name, string-equality and data-type comparisons by kind. Both the captured value and the
 * item are cast on each call, so their types must agree with kind.
 */
package com.samsung.android.sum.core.buffer;

import android.util.Pair;

import com.samsung.android.sum.core.types.DataType;

import java.util.Map;
import java.util.function.Predicate;

/** Matches an item against the captured object; kind selects the comparison. */
public final class BufferMatchPredicate implements Predicate {
    public final int kind;
    public final Object value;

    public BufferMatchPredicate(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final boolean test(Object obj) {
        boolean ret;
        int kind = this.kind;
        Object cap = this.value;
        switch (kind) {
            case 0: ret = MediaBufferBase.matchesEntry((MediaBufferBase) cap, (Map.Entry) obj); break;
            case 1: ret = BufferExtension.pairMatches((Pair) cap, (Pair) obj); break;
            case 2: ret = BufferExtension.typeMatchesName((Class) cap, (String) obj); break;
            // Throws NullPointerException if the captured string is null, while a null item simply
            // gives false.
            case 3: ret = ((String) cap).equals((String) obj); break;
            // Kind 4 and any other unlisted value land here.
            default: ret = MediaBufferFileWriter.dataTypeMatches((DataType) cap, (DataType) obj);
        }
        return ret;
    }
}
