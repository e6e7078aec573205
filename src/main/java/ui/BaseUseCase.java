package ui;

import android.content.Context;
import android.widget.Toast;

/** Small UI helpers. */
public final class BaseUseCase {
    private BaseUseCase() {
    }

    /** Shows the message as a short toast. */
    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
