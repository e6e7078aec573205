package ui;

import android.os.Handler;
import android.os.Looper;

import app.format.SizeFormat;

import kotlin.jvm.functions.Function0;

/** Dialog helpers of the dialog presenter: deferred actions and size texts. */
public final class DragCallback {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private DragCallback() {
    }

    /** Runs the action for the dialog on the main thread, after the current work. */
    public static void post(Object dialog, final Function0 action) {
        MAIN.post(action::invoke);
    }

    /** A file size in bytes as the resize screen shows sizes (SizeFormat), e.g. "1.5 MB". */
    public static String formatValue(long bytes) {
        return SizeFormat.format(bytes);
    }
}
