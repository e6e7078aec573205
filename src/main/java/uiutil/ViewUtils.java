package uiutil;

import app.broadcast.ActionListItem;
import app.broadcast.DialogCallback;

/**
 * Receiver registration of view models: hands on to app.ui.ViewUtils.subscribe, which adds the
 * receiver to the owner's receivers (dropped again when the owner unregisters).
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static void register(DialogCallback owner, ActionListItem item) {
        app.ui.ViewUtils.subscribe(owner, item);
    }
}
