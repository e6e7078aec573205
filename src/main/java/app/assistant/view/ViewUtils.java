package app.assistant.view;

import android.content.Intent;

import app.broadcast.ActionListItem;

import java.util.List;

/**
 * Helpers of the foreground services, handing on to app.ui.ViewUtils: a service's event-bus
 * receivers (its collectActions list, e.g. the result dialog's) live from its start to its end,
 * and its completion notification opens the result screen.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** Registers the service's receivers on the event bus. */
    public static void markStarted(Object service) {
        app.ui.ViewUtils.register(service);
    }

    /** Drops the receivers markStarted registered. */
    public static void markTerminated(Object service) {
        app.ui.ViewUtils.unregister(service);
    }

    /** Subscribes one receiver of the service (its default subscription). */
    public static void sendItem(Object service, String key, ActionListItem item) {
        app.ui.ViewUtils.dispatch(service, key, item);
    }

    /**
     * The intent that opens ResultEditActivity on the output files of a job (extras action_name and
     * path_list), started from a notification: it opens in a new task that replaces the old one.
     */
    public static Intent createIntent(String actionName, List resultPaths) {
        Intent intent = app.ui.ViewUtils.createResultIntent(actionName, resultPaths);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }
}
