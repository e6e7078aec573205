package app.filmstrip;

import S6.k_2;

import android.content.Context;
import android.util.DisplayMetrics;

import v0.H_2;

public final class MillisecondsPerInchScroller extends H_2 {
    public final float millisecondsPerInch;

    public MillisecondsPerInchScroller(Context context) {
        super(context);
        millisecondsPerInch = 100.0f;
    }

    /**
     * Returns milliseconds per pixel. At 420 dpi, 100 / 420 is about 0.238 ms.
     */
    @Override
    public final float d(DisplayMetrics displayMetrics) {
        k_2.e(displayMetrics, "displayMetrics");
        return millisecondsPerInch / displayMetrics.densityDpi;
    }
}
