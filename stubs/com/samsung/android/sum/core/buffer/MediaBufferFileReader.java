// Stand-in for the Samsung Unified Media (SUM) library's buffer file reader (com.samsung.android.sum, a
// vendor media library with native parts, not served). Its static methods are internal lambda bodies of the
// library that the bundled code calls under R8 or renamed names; without the native pipeline they do no work
// (null, false or nothing).
package com.samsung.android.sum.core.buffer;

import com.samsung.android.sum.core.format.MediaFormat;
import com.samsung.android.sum.core.types.ColorFormat;
import java.util.HashMap;
import java.util.function.BiFunction;

public final class MediaBufferFileReader {
    private MediaBufferFileReader() {
    }

    public static Object createReaderTable() {
        return new HashMap<String, Object>();
    }

    public static Object createReaderDefaults() {
        return new HashMap<String, Object>();
    }

    public static Object newArray(int size) {
        return new MediaBufferFileReader[size];
    }

    public static Object readWith(MediaFormat format, String name, BiFunction<?, ?, ?> reader) {
        return null;
    }

    public static Object parseWith(MediaFormat format, String name, BiFunction<?, ?, ?> reader) {
        return null;
    }

    public static Object readNamedValue(MediaBufferFileReader reader, String name) {
        return null;
    }

    public static Object mapColorFormat(ColorFormat colorFormat) {
        return null;
    }
}
