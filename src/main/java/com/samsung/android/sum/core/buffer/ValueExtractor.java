/*
 * Maps a single item to a derived value, with kind choosing among twenty-three extractions. These
 * include creating a buffer for a class, pulling the key or value from a map entry, producing a
 * description string, parsing an integer, converting a color format, or reading a MediaBuffer's
 * class, format, resolved buffer or stream. Each call casts the item to the type its branch
 * expects.
 */
package com.samsung.android.sum.core.buffer;

import android.graphics.Bitmap;
import android.hardware.HardwareBuffer;
import android.os.ParcelFileDescriptor;

import com.samsung.android.sum.core.format.MediaFormat;
import com.samsung.android.sum.core.types.ColorFormat;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Function;

/** Extracts or describes a value from an item; kind selects the extraction. */
public final class ValueExtractor implements Function {
    public final int kind;

    public ValueExtractor(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        Object ret;
        switch (kind) {
            case 0: ret = MediaBufferBase.createFor((Class) obj); break;
            // The cast checks only that the value is a Function, so a null value passes and is
            // returned as null; kind 9 behaves the same for Consumer.
            case 1: ret = (Function) ((Map.Entry) obj).getValue(); break;
            case 2: ret = BufferExtension.describeEntry((Map.Entry) obj); break;
            case 3: ret = BufferExtension.describeNumber((Number) obj); break;
            case 4: ret = BufferExtension.describeHardwareBuffer((HardwareBuffer) obj); break;
            case 5: ret = BufferExtension.describeByteBuffer((ByteBuffer) obj); break;
            case 6: ret = BufferExtension.describeBitmap((Bitmap) obj); break;
            // Uses ByteBuffer's own toString, which reports position, limit and capacity rather
            // than contents, unlike the describeByteBuffer call in kind 5.
            case 7: ret = ((ByteBuffer) obj).toString(); break;
            case 8: ret = BufferExtension.describeFileDescriptor((ParcelFileDescriptor) obj); break;
            case 9: ret = (Consumer) ((Map.Entry) obj).getValue(); break;
            case 10: ret = ((MediaFormat) obj).contentToString(); break;
            case 11: ret = ((Align) obj).contentToString(); break;
            case 12: ret = GenericMediaBuffer.describeData(obj); break;
            case 13: ret = (String) ((Map.Entry) obj).getKey(); break;
            case 14: ret = ((Map.Entry) obj).getValue(); break;
            // Parses a decimal string, so "42" gives 42, while a null or non-numeric string throws
            // NumberFormatException.
            case 15: ret = Integer.valueOf((String) obj); break;
            case 16: ret = MediaBufferFileReader.mapColorFormat((ColorFormat) obj); break;
            case 17: ret = MediaBufferFileWriter.convertColorFormat((ColorFormat) obj); break;
            // The int size is boxed to Integer because apply returns Object.
            case 18: ret = ((List) obj).size(); break;
            case 19: ret = ((MediaBuffer) obj).getClass(); break;
            case 20: ret = ((MediaBuffer) obj).getFormat(); break;
            case 21: ret = MutableMediaBuffer.resolveBuffer((MediaBuffer) obj); break;
            // Kind 22 and every other unlisted value return the buffer's stream.
            default: ret = ((MediaBuffer) obj).stream();
        }
        return ret;
    }
}
