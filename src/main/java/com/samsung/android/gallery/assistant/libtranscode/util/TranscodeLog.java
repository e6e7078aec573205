/*
 * Sends the transcoder's debug messages straight to Log.d under the caller's tag.
 */
package com.samsung.android.gallery.assistant.libtranscode.util;

import android.util.Log;

/** Debug log of the transcoder. */
public final class TranscodeLog {
    private TranscodeLog() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
