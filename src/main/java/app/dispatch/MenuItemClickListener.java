package app.dispatch;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

/**
 * A menu item click handler usable on a toolbar and on a single menu item.
 */
public interface MenuItemClickListener extends Toolbar.OnMenuItemClickListener, MenuItem.OnMenuItemClickListener {
    @Override
    boolean onMenuItemClick(MenuItem item);
}
