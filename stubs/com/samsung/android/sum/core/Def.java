// Stand-in for the Samsung Unified Media (SUM) library's definitions (com.samsung.android.sum, a vendor
// media library with native parts, not served). Its static methods are internal lambda bodies of the library
// that the bundled code calls under R8 or renamed names; without the native pipeline they do no work (null,
// false or nothing). tagOf gives the log tag of a class.
package com.samsung.android.sum.core;

public final class Def {
    private Def() {
    }

    public static String tagOf(Class<?> type) {
        return "SUM_" + type.getSimpleName();
    }

    public static boolean checkGifMasking(String value) {
        return false;
    }

    public static boolean checkVideoMasking(String value) {
        return false;
    }

    public static Object d(String key, String value) {
        return null;
    }
}
