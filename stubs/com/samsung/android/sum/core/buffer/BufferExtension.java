// Stand-in for the Samsung Unified Media (SUM) library's buffer conversion table (com.samsung.android.sum, a
// vendor media library with native parts, not served). Its static methods are internal lambda bodies of the
// library that the bundled code calls under R8 or renamed names; without the native pipeline they do no work
// (null, false or nothing).
package com.samsung.android.sum.core.buffer;

import android.graphics.Bitmap;
import android.hardware.HardwareBuffer;
import android.os.ParcelFileDescriptor;
import android.util.Pair;
import com.samsung.android.sum.core.format.MediaFormat;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public final class BufferExtension {

    /** A conversion step between buffer data types. */
    public interface TransformFunction {
        Object transform(Object value);

        static void append(TransformFunction first, TransformFunction next) {
        }
    }

    public static boolean pairMatches(Pair<?, ?> expected, Pair<?, ?> actual) {
        return false;
    }

    public static boolean typeMatchesName(Class<?> type, String name) {
        return false;
    }

    public static Object applyListTransform(BufferExtension extension, List<?> value, String key, Map<?, ?> map, Pair<?, ?> pair) {
        return null;
    }

    public static Object applyPairTransform(BufferExtension extension, Pair<?, ?> value, String key, Map<?, ?> map, Pair<?, ?> pair) {
        return null;
    }

    public static Object supplyForType(Class<?> type) {
        return null;
    }

    public static Object buildTransform(BufferExtension extension, List<?> first, List<?> second, String name, Map<?, ?> map, Class<?> sourceType, Class<?> targetType) {
        return null;
    }

    public static boolean isConvertible(BufferExtension extension, Class<?> sourceType, Class<?> targetType, String name, List<?> first, List<?> second, String candidate) {
        return false;
    }

    public static boolean entryAcceptsName(String name, Map.Entry<?, ?> entry) {
        return false;
    }

    public static boolean entryContainsName(String name, Map.Entry<?, ?> entry) {
        return false;
    }

    public static boolean entryMatchesName(String name, Map.Entry<?, ?> entry) {
        return false;
    }

    public static boolean entryHandlesName(String name, Map.Entry<?, ?> entry) {
        return false;
    }

    public static boolean entrySupportsName(String name, Map.Entry<?, ?> entry) {
        return false;
    }

    public static Object fromByteBuffer(MediaFormat format, ByteBuffer data) {
        return null;
    }

    public static Object fromByteBufferView(MediaFormat format, ByteBuffer data) {
        return null;
    }

    public static Object fromNumber(MediaFormat format, Number data) {
        return null;
    }

    public static Object fromByteBufferCopy(MediaFormat format, ByteBuffer data) {
        return null;
    }

    public static Object fromByteBufferSlice(MediaFormat format, ByteBuffer data) {
        return null;
    }

    public static Object fromHardwareBuffer(MediaFormat format, HardwareBuffer data) {
        return null;
    }

    public static Object fromBitmap(MediaFormat format, Bitmap data) {
        return null;
    }

    public static Object applyTo(Object value, Function<?, ?> function) {
        return null;
    }

    public static Object describeEntry(Map.Entry<?, ?> entry) {
        return String.valueOf(entry);
    }

    public static Object describeNumber(Number number) {
        return String.valueOf(number);
    }

    public static Object describeHardwareBuffer(HardwareBuffer buffer) {
        return String.valueOf(buffer);
    }

    public static Object describeByteBuffer(ByteBuffer buffer) {
        return String.valueOf(buffer);
    }

    public static Object describeBitmap(Bitmap bitmap) {
        return String.valueOf(bitmap);
    }

    public static Object describeFileDescriptor(ParcelFileDescriptor fd) {
        return String.valueOf(fd);
    }
}
