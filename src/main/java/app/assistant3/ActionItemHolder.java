/*
 * Wraps a single ActionItem as a data filter, and getItemFilter hands back that same held item.
 */
package app.assistant3;

import app.action.BaseDataFilter;

import com.samsung.android.gallery.assistant.app.model.ActionItem;

public final class ActionItemHolder extends BaseDataFilter {
    public final ActionItem actionItem;

    public ActionItemHolder(ActionItem actionItem) {
        this.actionItem = actionItem;
    }

    @Override
    public final ActionItem getItemFilter() {
        return this.actionItem;
    }
}
