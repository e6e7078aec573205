package app.assistant.support;

import android.content.Context;

/**
 * Display metrics helpers.
 */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    /** The full screen height in pixels, system bars included. */
    public static int getScreenHeight(Context context) {
        return ImageFileUtils.getScreenHeightWithBars(context);
    }
}
