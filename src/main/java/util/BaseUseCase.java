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

    /** Shows the toast on the main thread (callers such as FixHeifSyntaxJob run on IO). */
    public static void showToast(Context context, int resId) {
        if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> showToast(context, resId));
            return;
        }
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}
