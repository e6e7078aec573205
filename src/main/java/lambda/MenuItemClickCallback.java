package lambda;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import app.assistant.adapter.ViewEventListener;

/**
 * App bar menu listener; kind picks the screen exactly as in
 * app.assistant.adapter.ViewEventListener (8: the save-PDF options page size, layout and
 * compression open the option dialog).
 */
public final class MenuItemClickCallback implements Toolbar.OnMenuItemClickListener {
    private final ViewEventListener listener;

    public MenuItemClickCallback(int kind, Object target) {
        this.listener = new ViewEventListener(kind, target);
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        return this.listener.onMenuItemClick(menuItem);
    }
}
