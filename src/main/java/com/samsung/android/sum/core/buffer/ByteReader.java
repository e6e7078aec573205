/*
 * Reads one value from the captured ByteBuffer per get call. Kind 0 reads a single byte with the
 * relative get, advancing the position by one, so successive calls return successive bytes; the
 * other kinds delegate to RawDataReader.
 */
package com.samsung.android.sum.core.buffer;

import java.nio.ByteBuffer;
import java.util.function.Supplier;

/** Reads the next value from the captured buffer; kind selects the value read. */
public final class ByteReader implements Supplier {
    public final int kind;
    /**
     * The buffer is shared with whoever built this supplier, so position changes made here are
     * visible to them and vice versa.
     */
    public final ByteBuffer buffer;

    public ByteReader(int kind, ByteBuffer buffer) {
        this.kind = kind;
        this.buffer = buffer;
    }

    @Override
    public final Object get() {
        Object ret;
        int kind = this.kind;
        ByteBuffer buffer = this.buffer;
        switch (kind) {
            // Returns the byte at the current position boxed as Byte, and throws
            // BufferUnderflowException when no bytes remain.
            case 0: ret = buffer.get(); break;
            case 1: ret = RawDataReader.readNextUnit(buffer); break;
            case 2: ret = RawDataReader.readNextWord(buffer); break;
            case 3: ret = RawDataReader.readNextEntry(buffer); break;
            default: ret = RawDataReader.readNextRecord(buffer);
        }
        return ret;
    }
}
