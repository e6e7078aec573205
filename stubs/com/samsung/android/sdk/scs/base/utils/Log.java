// Stand-in for the Samsung Cloud/AI service SDK's logger (com.samsung.android.sdk.scs, which talks to an on-
// device AI service, not served). Hands on to android.util.Log.
package com.samsung.android.sdk.scs.base.utils;

public final class Log {
    private Log() {
    }

    public static void d(String tag, String message) {
        android.util.Log.d(tag, message);
    }

    public static void i(String tag, String message) {
        android.util.Log.i(tag, message);
    }

    public static void e(String tag, String message) {
        android.util.Log.e(tag, message);
    }
}
