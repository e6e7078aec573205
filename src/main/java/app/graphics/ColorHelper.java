package app.graphics;

import androidx.core.graphics.ColorUtils;

/**
 * Color arithmetic.
 */
public final class ColorHelper {
    private ColorHelper() {
    }

    /** The color with its alpha replaced (0..255). */
    public static int setAlpha(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
