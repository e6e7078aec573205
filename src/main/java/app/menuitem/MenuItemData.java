package app.menuitem;

/** Extra data attached to an ExtendedMenuItem (its action provider). */
public interface MenuItemData {
}
