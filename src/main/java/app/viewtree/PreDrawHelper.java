package app.viewtree;

import android.view.View;

import androidx.core.view.OneShotPreDrawListener;

/**
 * Runs a task once, just before the view's next draw.
 */
public final class PreDrawHelper {
    private PreDrawHelper() {
    }

    public static OneShotPreDrawListener runOnPreDraw(View view, Runnable runnable) {
        return PreDrawRunner.schedule(view, runnable);
    }
}
