// Stand-in for the Samsung Unified Media (SUM) library's generic media buffer (com.samsung.android.sum, a
// vendor media library with native parts, not served). Its static methods are internal lambda bodies of the
// library that the bundled code calls under R8 or renamed names; without the native pipeline they do no work
// (null, false or nothing). describeData gives the data object as text.
package com.samsung.android.sum.core.buffer;

public final class GenericMediaBuffer {
    private GenericMediaBuffer() {
    }

    public static Object describeData(Object data) {
        return String.valueOf(data);
    }
}
