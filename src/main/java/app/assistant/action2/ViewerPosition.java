/*
 * A NamedBase key tied to one ActionItem; equality and hashing both follow that item, so instances
 * built from the same item are interchangeable keys.
 */
package app.assistant.action2;

import com.samsung.android.gallery.assistant.app.model.ActionItem;

import app.base.NamedBase;
import util.MathUtils;

public final class ViewerPosition extends NamedBase {
    public final ActionItem actionItem;

    public ViewerPosition(ActionItem actionItem) {
        super(MathUtils.concat("VIEWER_POSITION ", actionItem.name()));
        this.actionItem = actionItem;
    }

    public boolean equals(Object obj) {
        // Items are compared by reference (==), not with equals.
        return this == obj || (obj instanceof ViewerPosition && this.actionItem == ((ViewerPosition) obj).actionItem);
    }

    public int hashCode() {
        return this.actionItem.hashCode();
    }

    public String toString() {
        return "VIEWER_POSITION(actionItem=" + this.actionItem + ")";
    }
}
