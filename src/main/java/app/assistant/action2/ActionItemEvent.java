/*
 * An AppEvent carrying one ActionItem, stored by reference in a final field.
 */
package app.assistant.action2;

import com.samsung.android.gallery.assistant.app.model.ActionItem;

public final class ActionItemEvent extends AppEvent {
    public final ActionItem actionItem;

    public ActionItemEvent(ActionItem actionItem) {
        this.actionItem = actionItem;
    }

}
