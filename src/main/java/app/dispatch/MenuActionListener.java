package app.dispatch;

import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;

/**
 * Menu click listener usable both on a toolbar and on a popup menu; onMenuItemClick returns true
 * when it handled the item.
 */
public interface MenuActionListener extends Toolbar.OnMenuItemClickListener, PopupMenu.OnMenuItemClickListener {
}
