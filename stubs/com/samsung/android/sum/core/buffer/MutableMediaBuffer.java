// Stand-in for the Samsung Unified Media (SUM) library's mutable media buffer (com.samsung.android.sum, a
// vendor media library with native parts, not served). Its static methods are internal lambda bodies of the
// library that the bundled code calls under R8 or renamed names; without the native pipeline they do no work
// (null, false or nothing).
package com.samsung.android.sum.core.buffer;

public interface MutableMediaBuffer extends MediaBuffer {
    void setData(Object data);

    static boolean isBufferAccepted(MediaBuffer buffer) {
        return false;
    }

    static boolean isBufferMatched(MediaBuffer buffer) {
        return false;
    }

    static boolean isBufferSelected(MediaBuffer buffer) {
        return false;
    }

    static boolean isBufferTargeted(MediaBuffer buffer) {
        return false;
    }

    static boolean isBufferIncluded(MediaBuffer buffer) {
        return false;
    }

    static Object supplyFromBuffer(MutableMediaBuffer buffer) {
        return null;
    }

    static Object extractOfType(Class<?> type, MediaBuffer buffer) {
        return null;
    }

    static Object convertToType(Class<?> type, MediaBuffer buffer) {
        return null;
    }

    static Object resolveBuffer(MediaBuffer buffer) {
        return null;
    }
}
