package app.dispatch;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.ThemeUtils;

/**
 * Theme check of the app's custom AppCompat-styled widgets.
 */
public final class ViewTint {
    private ViewTint() {
    }

    /** Checks that the view's context has an AppCompat theme (logs when it has not). */
    public static void tint(Context context, View view) {
        ThemeUtils.checkAppCompatTheme(view, context);
    }
}
