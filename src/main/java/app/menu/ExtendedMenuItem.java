/*
 * Extends the platform MenuItem with a slot for MenuItemData and a reset hook. It redeclares the
 * shortcut, modifier, tint, description and tooltip members, so implementations must supply them.
 */
package app.menu;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.view.MenuItem;

import app.menuitem.MenuItemData;

public interface ExtendedMenuItem extends MenuItem {

    // No-op unless an implementation overrides it.
    default void onReset() {
    }

    MenuItemData getItemData();

    /**
     * Returns ExtendedMenuItem rather than MenuItem, so calls can be chained without casting.
     */
    ExtendedMenuItem setItemData(MenuItemData menuItemData);

    @Override
    int getNumericModifiers();

    @Override
    int getAlphabeticModifiers();

    @Override
    MenuItem setAlphabeticShortcut(char alphaChar, int alphaModifiers);

    @Override
    MenuItem setNumericShortcut(char numericChar, int numericModifiers);

    @Override
    MenuItem setShortcut(char numericChar, char alphaChar, int numericModifiers, int alphaModifiers);

    /**
     * Narrows the return type to ExtendedMenuItem, so a chain keeps access to the item data
     * methods.
     */
    @Override
    ExtendedMenuItem setContentDescription(CharSequence contentDescription);

    @Override
    ExtendedMenuItem setTooltipText(CharSequence tooltipText);

    @Override
    MenuItem setIconTintList(ColorStateList iconTintList);

    @Override
    MenuItem setIconTintMode(PorterDuff.Mode iconTintMode);

    @Override
    CharSequence getContentDescription();

    @Override
    CharSequence getTooltipText();

    @Override
    PorterDuff.Mode getIconTintMode();

    @Override
    ColorStateList getIconTintList();
}
