/*
 * A NamedBase key per ActionItem: two instances are equal only when they hold the same ActionItem
 * reference.
 */
package app.assistant.action2;

import com.samsung.android.gallery.assistant.app.model.ActionItem;

import app.base.NamedBase;
import util.MathUtils;

public final class ViewerDataEvent extends NamedBase {
    public final ActionItem actionItem;

    public ViewerDataEvent(ActionItem actionItem) {
        // The ActionItem must not be null, since its name() is read here to build the base name.
        super(MathUtils.concat("VIEWER_DATA ", actionItem.name()));
        this.actionItem = actionItem;
    }

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof ViewerDataEvent && this.actionItem == ((ViewerDataEvent) obj).actionItem);
    }

    public int hashCode() {
        return this.actionItem.hashCode();
    }

    public String toString() {
        return "VIEWER_DATA(actionItem=" + this.actionItem + ")";
    }
}
