package helpers;

import android.content.Context;

/**
 * Stand-in for the Samsung Analytics SDK's set-up with the application context. It keeps the
 * context and the set-up code and starts nothing (no logs are sent).
 */
public final class ContextHelper {
    private static Context appContext;
    public final int mode;

    public ContextHelper(Context context, int mode) {
        appContext = context != null ? context.getApplicationContext() : null;
        this.mode = mode;
    }

    public static Context getContext() {
        return appContext;
    }
}
