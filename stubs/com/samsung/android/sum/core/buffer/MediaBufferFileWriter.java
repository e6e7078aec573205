// Stand-in for the Samsung Unified Media (SUM) library's buffer file writer (com.samsung.android.sum, a
// vendor media library with native parts, not served). Its static methods are internal lambda bodies of the
// library that the bundled code calls under R8 or renamed names; without the native pipeline they do no work
// (null, false or nothing).
package com.samsung.android.sum.core.buffer;

import com.samsung.android.sum.core.types.ColorFormat;
import com.samsung.android.sum.core.types.DataType;
import java.util.HashMap;

public final class MediaBufferFileWriter {
    private MediaBufferFileWriter() {
    }

    public static Object createWriterTable() {
        return new HashMap<String, Object>();
    }

    public static Object writeToFile(MediaBuffer buffer, String path) {
        return null;
    }

    public static boolean dataTypeMatches(DataType expected, DataType actual) {
        return expected != null && expected.equals(actual);
    }

    public static Object convertColorFormat(ColorFormat colorFormat) {
        return null;
    }
}
