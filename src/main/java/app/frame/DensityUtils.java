/*
 * Converts dp to pixels; unit 1 is TypedValue.COMPLEX_UNIT_DIP.
 */
package app.frame;

import android.util.DisplayMetrics;
import android.util.TypedValue;

public abstract class DensityUtils {
    public static float dpToPx(float f, DisplayMetrics displayMetrics) {
        return TypedValue.applyDimension(1, f, displayMetrics);
    }
}
