/*
 * Abstract base that fixes an item's header config and eleven ItemProperty slots at construction.
 * Every field is public and final, so subclasses and callers read them directly and nothing can
 * change after the constructor.
 */
package app.assistant.spec;

import app.assistant.items.ItemConfig;
import app.assistant.items.ItemProperty;

public abstract class ItemSpec {
    public final ItemProperty action;
    public final ItemProperty badge;
    public final ItemProperty error;
    public final ItemProperty extra;
    public final ItemProperty footer;
    public final ItemProperty hint;
    public final ItemConfig header;
    public final ItemProperty icon;
    public final ItemProperty label;
    public final ItemProperty quaternary;
    public final ItemProperty secondary;
    public final ItemProperty status;
    public final ItemProperty subtitle;
    public final ItemProperty tertiary;
    public final ItemProperty title;
    public final ItemProperty trailer;

    // The first property argument is not stored.
    public ItemSpec(ItemConfig itemConfig, ItemProperty itemProperty, ItemProperty itemProperty2, ItemProperty itemProperty3, ItemProperty itemProperty4, ItemProperty itemProperty5, ItemProperty itemProperty6, ItemProperty itemProperty7, ItemProperty itemProperty8, ItemProperty itemProperty9, ItemProperty itemProperty10, ItemProperty itemProperty11, ItemProperty itemProperty12) {
        // title, badge, secondary and tertiary are null on every instance, so anything reading
        // them must handle null.
        this.title = null;
        // Arguments map out of order: the second property is subtitle, third icon, fourth trailer,
        // fifth footer, sixth action, seventh extra, eighth quaternary, ninth label, tenth hint,
        // eleventh error and twelfth status.
        this.subtitle = itemProperty2;
        this.icon = itemProperty3;
        this.footer = itemProperty5;
        this.action = itemProperty6;
        this.extra = itemProperty7;
        this.label = itemProperty9;
        this.hint = itemProperty10;
        this.error = itemProperty11;
        this.status = itemProperty12;
        this.trailer = itemProperty4;
        this.header = itemConfig;
        this.badge = null;
        this.secondary = null;
        this.tertiary = null;
        this.quaternary = itemProperty8;
    }
}
