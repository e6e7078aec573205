// Stand-in for the Samsung Unified Media (SUM) library's raw data reader (com.samsung.android.sum, a vendor
// media library with native parts, not served). Its static methods are internal lambda bodies of the library
// that the bundled code calls under R8 or renamed names; without the native pipeline they do no work (null,
// false or nothing).
package com.samsung.android.sum.core.buffer;

import com.samsung.android.sum.core.format.MediaFormat;
import java.nio.ByteBuffer;

public final class RawDataReader {
    public static Object readNextUnit(ByteBuffer buffer) {
        return null;
    }

    public static Object readNextWord(ByteBuffer buffer) {
        return null;
    }

    public static Object readNextEntry(ByteBuffer buffer) {
        return null;
    }

    public static Object readNextRecord(ByteBuffer buffer) {
        return null;
    }

    public static Object readUnitAt(ByteBuffer buffer, Integer index) {
        return null;
    }

    public static Object readWordAt(ByteBuffer buffer, Integer index) {
        return null;
    }

    public static Object readEntryAt(ByteBuffer buffer, Integer index) {
        return null;
    }

    public static Object readRecordAt(ByteBuffer buffer, Integer index) {
        return null;
    }

    public static Object parseBuffer(RawDataReader reader, MediaFormat format, ByteBuffer buffer) {
        return null;
    }

    public static Object convertBuffer(RawDataReader reader, MediaFormat format, ByteBuffer buffer) {
        return null;
    }
}
