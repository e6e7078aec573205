/*
 * Passes each ByteBuffer argument to one of two static RawDataReader methods, along with the
 * RawDataReader and MediaFormat captured at construction. Kind 0 calls parseBuffer and any other
 * kind calls convertBuffer.
 */
package com.samsung.android.sum.core.buffer;

import com.samsung.android.sum.core.format.MediaFormat;

import java.nio.ByteBuffer;
import java.util.function.Function;

/** Reads a buffer with the captured reader and format; kind selects the read. */
public final class RawFormatReader implements Function {
    public final int kind;
    public final RawDataReader reader;
    public final MediaFormat format;

    public RawFormatReader(RawDataReader reader, MediaFormat format, int kind) {
        this.kind = kind;
        this.reader = reader;
        this.format = format;
    }

    @Override
    public final Object apply(Object obj) {
        Object ret;
        switch (kind) {
            // The reader and format are fixed per instance, so one instance processes many buffers
            // with the same settings.
            case 0: ret = RawDataReader.parseBuffer(reader, format, (ByteBuffer) obj); break;
            default: ret = RawDataReader.convertBuffer(reader, format, (ByteBuffer) obj);
        }
        return ret;
    }
}
