package util;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

/** Small UI helpers. */
public final class BaseUseCase {
    private BaseUseCase() {
    }

    /** dp to pixels with the display density. */
    public static float toPixels(double dp) {
        return (float) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static void showToast(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}
