/*
 * Combines a MediaFormat with a data object by delegating to BufferExtension, where the data is a
 * ByteBuffer for several kinds, or a Number, HardwareBuffer or Bitmap. The default branch breaks
 * this pattern: it treats its first argument as a MediaBuffer and its second as a String, and
 * passes them to MediaBufferFileWriter.
 */
package com.samsung.android.sum.core.buffer;

import android.graphics.Bitmap;
import android.hardware.HardwareBuffer;

import com.samsung.android.sum.core.format.MediaFormat;

import java.nio.ByteBuffer;
import java.util.function.BiFunction;

/** Combines a format with a data object; kind selects the conversion. */
public final class FormatBufferCombiner implements BiFunction {
    public final int kind;

    public FormatBufferCombiner(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object t, Object u) {
        Object ret;
        switch (kind) {
            // Kinds 0, 1, 3 and 4 all take a ByteBuffer and differ only in which BufferExtension
            // method they call.
            case 0: ret = BufferExtension.fromByteBuffer((MediaFormat) t, (ByteBuffer) u); break;
            case 1: ret = BufferExtension.fromByteBufferView((MediaFormat) t, (ByteBuffer) u); break;
            case 2: ret = BufferExtension.fromNumber((MediaFormat) t, (Number) u); break;
            case 3: ret = BufferExtension.fromByteBufferCopy((MediaFormat) t, (ByteBuffer) u); break;
            case 4: ret = BufferExtension.fromByteBufferSlice((MediaFormat) t, (ByteBuffer) u); break;
            case 5: ret = BufferExtension.fromHardwareBuffer((MediaFormat) t, (HardwareBuffer) u); break;
            case 6: ret = BufferExtension.fromBitmap((MediaFormat) t, (Bitmap) u); break;
            // Any kind from 7 upward, or any negative kind, arrives here, so the caller must pass
            // a MediaBuffer and a String rather than a format.
            default: ret = MediaBufferFileWriter.writeToFile((MediaBuffer) t, (String) u);
        }
        return ret;
    }
}
