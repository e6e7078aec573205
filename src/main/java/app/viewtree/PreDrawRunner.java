package app.viewtree;

import android.view.View;

import androidx.core.view.OneShotPreDrawListener;

/**
 * Runs a task once, just before the view's next draw (after layout has given it a size).
 */
public final class PreDrawRunner {
    private PreDrawRunner() {
    }

    public static OneShotPreDrawListener schedule(View view, Runnable runnable) {
        return OneShotPreDrawListener.add(view, runnable);
    }
}
