package ui;

import android.os.Handler;
import android.os.Looper;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;

/** Dialog helpers of the dialog presenter: deferred actions and time texts. */
public final class DragCallback {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private DragCallback() {
    }

    /** Runs the action for the dialog on the main thread, after the current work. */
    public static void post(Object dialog, final Function0 action) {
        MAIN.post(action::invoke);
    }

    /** A time in milliseconds as "m:ss", or "h:mm:ss" from one hour up. */
    public static String formatValue(long timeMs) {
        long seconds = TimeUnit.MILLISECONDS.toSeconds(Math.max(0L, timeMs));
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.getDefault(), "%d:%02d", minutes, secs);
    }
}
