package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Color resources read with the context's theme.
 */
public final class Colors {
    private Colors() {
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
