/*
 * Reads a value from the captured ByteBuffer at an index supplied on each call. Kind 2 reads a
 * single byte by absolute get, and the other kinds read a unit, word, entry or record through
 * RawDataReader.
 */
package com.samsung.android.sum.core.buffer;

import java.nio.ByteBuffer;
import java.util.function.Function;

/** Reads a value at the given index of the captured buffer; kind selects the value read. */
public final class IndexedByteReader implements Function {
    public final int kind;
    public final ByteBuffer buffer;

    public IndexedByteReader(int kind, ByteBuffer buffer) {
        this.kind = kind;
        this.buffer = buffer;
    }

    @Override
    public final Object apply(Object obj) {
        Object ret;
        switch (kind) {
            // A null argument throws NullPointerException on unboxing before RawDataReader is
            // reached.
            case 0: ret = RawDataReader.readUnitAt(buffer, (Integer) obj); break;
            case 1: ret = RawDataReader.readWordAt(buffer, (Integer) obj); break;
            // An absolute read leaves the buffer's position unchanged, and an index outside 0 to
            // limit minus one throws IndexOutOfBoundsException.
            case 2: ret = buffer.get((Integer) obj); break;
            case 3: ret = RawDataReader.readEntryAt(buffer, (Integer) obj); break;
            default: ret = RawDataReader.readRecordAt(buffer, (Integer) obj);
        }
        return ret;
    }
}
