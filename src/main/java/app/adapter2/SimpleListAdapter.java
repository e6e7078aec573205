/*
 * Holds a plain list that setItems replaces, keeping the caller's list object itself, and then
 * rebinds every row.
 */
package app.adapter2;

import kotlin.collections.EmptyList;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class SimpleListAdapter extends BaseListAdapter {
    public List items = EmptyList.INSTANCE;

    @Override
    public final List getItems() {
        return this.items;
    }

    public final void setItems(List list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.items = list;
        notifyDataChanged();
    }
}
