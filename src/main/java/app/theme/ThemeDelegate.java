package app.theme;

import android.content.Context;

/**
 * The context whose broadcasts a theme-state watcher listens to.
 */
public class ThemeDelegate {
    public final Context context;

    public ThemeDelegate(Context context) {
        this.context = context;
    }
}
