/*
 * Linear smooth scroller whose speed is fixed at 100 milliseconds per inch of travel.
 */
package app.filmstrip;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class MillisecondsPerInchScroller extends LinearSmoothScroller {
    public final float millisecondsPerInch;

    public MillisecondsPerInchScroller(Context context) {
        super(context);
        millisecondsPerInch = 100.0f;
    }

    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        Intrinsics.checkNotNullParameter(displayMetrics, "displayMetrics");
        // Example: at 400 dpi each pixel takes 100 / 400 = 0.25 ms.
        return millisecondsPerInch / displayMetrics.densityDpi;
    }
}
