/*
 * Adapts an ExtendedMenuItem to the platform MenuItem interface by forwarding each call unchanged
 * to the wrapped item. Getters return the wrapped item's value, and setters pass their arguments
 * on and then return this wrapper, so a chain of calls begun on the wrapper stays on it. Nothing
 * is cached here, so every read reflects the wrapped item's current state.
 */
package app.menu.wrapper;

import android.content.Context;
import android.view.MenuItem;

import app.menu.ExtendedMenuItem;

/**
 * A plain android.view.MenuItem in front of an ExtendedMenuItem: every call goes to the wrapped
 * item, and the setters return this wrapper for chaining.
 */
public final class MenuItemWrapper implements MenuItem {
    public final Context context;
    /**
     * All reads and writes go here; the wrapper holds no copy of titles, flags or listeners.
     */
    public final ExtendedMenuItem item;

    public MenuItemWrapper(Context context, ExtendedMenuItem item) {
        this.context = context;
        this.item = item;
    }

    @Override
    public int getItemId() {
        return this.item.getItemId();
    }

    @Override
    public int getGroupId() {
        return this.item.getGroupId();
    }

    @Override
    public int getOrder() {
        return this.item.getOrder();
    }

    @Override
    public android.view.MenuItem setTitle(java.lang.CharSequence a0) {
        this.item.setTitle(a0);
        return this;
    }

    /**
     * The int is a string resource id, passed through for the wrapped item to resolve; the wrapper
     * does no lookup itself.
     */
    @Override
    public android.view.MenuItem setTitle(int a0) {
        this.item.setTitle(a0);
        return this;
    }

    @Override
    public java.lang.CharSequence getTitle() {
        return this.item.getTitle();
    }

    @Override
    public android.view.MenuItem setTitleCondensed(java.lang.CharSequence a0) {
        this.item.setTitleCondensed(a0);
        return this;
    }

    @Override
    public java.lang.CharSequence getTitleCondensed() {
        return this.item.getTitleCondensed();
    }

    @Override
    public android.view.MenuItem setIcon(android.graphics.drawable.Drawable a0) {
        this.item.setIcon(a0);
        return this;
    }

    /**
     * As with the title, the int is a drawable resource id handed on unresolved.
     */
    @Override
    public android.view.MenuItem setIcon(int a0) {
        this.item.setIcon(a0);
        return this;
    }

    @Override
    public android.graphics.drawable.Drawable getIcon() {
        return this.item.getIcon();
    }

    @Override
    public android.view.MenuItem setIntent(android.content.Intent a0) {
        this.item.setIntent(a0);
        return this;
    }

    @Override
    public android.content.Intent getIntent() {
        return this.item.getIntent();
    }

    /**
     * Per the MenuItem contract the first char is the numeric shortcut and the second the
     * alphabetic one; both go through in that order.
     */
    @Override
    public android.view.MenuItem setShortcut(char a0, char a1) {
        this.item.setShortcut(a0, a1);
        return this;
    }

    @Override
    public android.view.MenuItem setNumericShortcut(char a0) {
        this.item.setNumericShortcut(a0);
        return this;
    }

    @Override
    public char getNumericShortcut() {
        return this.item.getNumericShortcut();
    }

    @Override
    public android.view.MenuItem setAlphabeticShortcut(char a0) {
        this.item.setAlphabeticShortcut(a0);
        return this;
    }

    @Override
    public char getAlphabeticShortcut() {
        return this.item.getAlphabeticShortcut();
    }

    @Override
    public android.view.MenuItem setCheckable(boolean a0) {
        this.item.setCheckable(a0);
        return this;
    }

    @Override
    public boolean isCheckable() {
        return this.item.isCheckable();
    }

    /**
     * No checkable test is made here; the flag is forwarded as given.
     */
    @Override
    public android.view.MenuItem setChecked(boolean a0) {
        this.item.setChecked(a0);
        return this;
    }

    @Override
    public boolean isChecked() {
        return this.item.isChecked();
    }

    @Override
    public android.view.MenuItem setVisible(boolean a0) {
        this.item.setVisible(a0);
        return this;
    }

    @Override
    public boolean isVisible() {
        return this.item.isVisible();
    }

    @Override
    public android.view.MenuItem setEnabled(boolean a0) {
        this.item.setEnabled(a0);
        return this;
    }

    @Override
    public boolean isEnabled() {
        return this.item.isEnabled();
    }

    @Override
    public boolean hasSubMenu() {
        return this.item.hasSubMenu();
    }

    /**
     * The wrapped item's submenu is returned directly, without wrapping it or its items.
     */
    @Override
    public android.view.SubMenu getSubMenu() {
        return this.item.getSubMenu();
    }

    /**
     * The listener object itself is forwarded, not wrapped, so this wrapper adds nothing between
     * the click and the listener.
     */
    @Override
    public android.view.MenuItem setOnMenuItemClickListener(android.view.MenuItem.OnMenuItemClickListener a0) {
        this.item.setOnMenuItemClickListener(a0);
        return this;
    }

    @Override
    public android.view.ContextMenu.ContextMenuInfo getMenuInfo() {
        return this.item.getMenuInfo();
    }

    /**
     * Unlike the other setters this one is void in the MenuItem interface, so it cannot take part
     * in a chain; setShowAsActionFlags below is the chainable form.
     */
    @Override
    public void setShowAsAction(int a0) {
        this.item.setShowAsAction(a0);
    }

    @Override
    public android.view.MenuItem setShowAsActionFlags(int a0) {
        this.item.setShowAsActionFlags(a0);
        return this;
    }

    @Override
    public android.view.MenuItem setActionView(android.view.View a0) {
        this.item.setActionView(a0);
        return this;
    }

    /**
     * The int is a layout resource id, handed on as is.
     */
    @Override
    public android.view.MenuItem setActionView(int a0) {
        this.item.setActionView(a0);
        return this;
    }

    @Override
    public android.view.View getActionView() {
        return this.item.getActionView();
    }

    @Override
    public android.view.MenuItem setActionProvider(android.view.ActionProvider a0) {
        this.item.setActionProvider(a0);
        return this;
    }

    @Override
    public android.view.ActionProvider getActionProvider() {
        return this.item.getActionProvider();
    }

    /**
     * The boolean result is the wrapped item's own, so callers see whether the expand took place.
     */
    @Override
    public boolean expandActionView() {
        return this.item.expandActionView();
    }

    @Override
    public boolean collapseActionView() {
        return this.item.collapseActionView();
    }

    @Override
    public boolean isActionViewExpanded() {
        return this.item.isActionViewExpanded();
    }

    /**
     * The listener is forwarded as given, as with the click listener.
     */
    @Override
    public android.view.MenuItem setOnActionExpandListener(android.view.MenuItem.OnActionExpandListener a0) {
        this.item.setOnActionExpandListener(a0);
        return this;
    }
}
