package app.tiles;

import android.view.View;

/**
 * Holds the view whose touch helper a cleanup task checks.
 */
public final class ListenerHolder {
    public final View view;

    public ListenerHolder(View view) {
        this.view = view;
    }
}
