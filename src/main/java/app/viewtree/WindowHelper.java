package app.viewtree;

import android.view.Window;

import androidx.core.view.WindowCompat;

/**
 * Window helpers of the full-screen activities.
 */
public final class WindowHelper {
    private WindowHelper() {
    }

    /**
     * With decorFitsSystemWindows false the content is laid out behind the status and navigation
     * bars (edge to edge); true restores the default insets handling.
     */
    public static void applyEdgeToEdge(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }
}
