// Stand-in for the Samsung Unified Media (SUM) library's numeric-enum interface (com.samsung.android.sum, a
// vendor media library with native parts, not served). Its static methods are internal lambda bodies of the
// library that the bundled code calls under R8 or renamed names; without the native pipeline they do no work
// (null, false or nothing).
package com.samsung.android.sum.core.types;

public interface NumericEnum {
    int getValue();

    static boolean testIsAfter(String name) {
        return false;
    }

    static Object a(Class<?> type, String name) {
        return null;
    }
}
