package viewutil;

import app.broadcast.ActionListItem;

/**
 * Event-bus registration of a screen's receivers (the helpers are in app.ui.ViewUtils).
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** Registers the receiver item for its owner (a view model or screen). */
    public static void register(Object owner, ActionListItem item) {
        app.ui.ViewUtils.register(owner, item);
    }
}
