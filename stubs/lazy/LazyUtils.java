package lazy;

import android.util.Log;

/**
 * Stand-in for the Samsung Analytics SDK's failure report on a malformed log (the SDK throws on
 * debug builds); here it is logged and the log building goes on.
 */
public final class LazyUtils {
    private LazyUtils() {
    }

    public static void reportFailure(String message) {
        Log.w("Analytics", message);
    }
}
