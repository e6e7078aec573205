package app.util;

import app.broadcast.ActionListItem;
import app.broadcast.DialogCallback;

/**
 * Delivery of a named event to a subscriber's matching action (through app.ui.ViewUtils).
 */
public final class CallbackUtils {
    private CallbackUtils() {
    }

    public static void dispatch(DialogCallback callback, String name, ActionListItem item) {
        app.ui.ViewUtils.dispatch(callback, name, item);
    }
}
