package app.ui.util;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/**
 * Font resources of the watermark styles.
 */
public final class AnchorType {
    private AnchorType() {
    }

    /** The font resource as a typeface, or the default typeface when it cannot be loaded. */
    public static Typeface loadFont(Context context, int fontRes) {
        try {
            Typeface typeface = ResourcesCompat.getFont(context, fontRes);
            return typeface != null ? typeface : Typeface.DEFAULT;
        } catch (RuntimeException e) {
            return Typeface.DEFAULT;
        }
    }
}
