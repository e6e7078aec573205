/*
 * Thin wrappers that write at debug level; debug and log behave the same, passing tag and message
 * straight to Log.d.
 */
package com.samsung.android.gallery.assistant.libtranscode.util;

import android.util.Log;

/** Debug logging of the transcoding library. */
public final class LogUtil {
    private LogUtil() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
