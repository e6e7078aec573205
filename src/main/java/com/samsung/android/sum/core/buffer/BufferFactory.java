/*
 * Creates a fresh object on every get call: an empty HashMap, reader or writer tables from the
 * file reader and writer classes, or an exception.
 */
package com.samsung.android.sum.core.buffer;

import java.util.HashMap;
import java.util.function.Supplier;

/** Supplies new maps, tables or exceptions; kind selects what is created. */
public final class BufferFactory implements Supplier {
    public final int kind;

    public BufferFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        Object ret;
        switch (kind) {
            // A new map per call, so callers never share one.
            case 0: ret = new HashMap<>(); break;
            case 1: ret = MediaBufferFileReader.createReaderTable(); break;
            case 2: ret = MediaBufferFileReader.createReaderDefaults(); break;
            case 3: ret = MediaBufferFileWriter.createWriterTable(); break;
            // The exception is returned as a value, not thrown, so get completes normally for this
            // and any other unlisted kind.
            default: ret = new IllegalStateException();
        }
        return ret;
    }
}
