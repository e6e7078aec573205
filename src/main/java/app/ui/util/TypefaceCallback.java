package app.ui.util;

import android.graphics.Typeface;

/**
 * Receives a font once it has been loaded.
 */
public interface TypefaceCallback {
    void applyTypeface(Typeface typeface);
}
