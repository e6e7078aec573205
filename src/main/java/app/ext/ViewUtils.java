package app.ext;

import android.view.View;
import android.view.ViewGroup;

import app.broadcast.ActionListItem;
import app.broadcast.DialogCallback;

import java.util.ArrayList;

/**
 * Helpers of the dialogs (app.dialog3): event-bus registration and delivery go through
 * app.ui.ViewUtils, plus two view helpers.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** Adds the default actions every subscriber gets (DialogCallback.setItems). */
    public static void handleItems(ArrayList items) {
        app.ui.ViewUtils.addDefaultActions(items);
    }

    public static void registerCallback(DialogCallback callback) {
        app.ui.ViewUtils.register(callback);
    }

    public static void unregisterCallback(DialogCallback callback) {
        app.ui.ViewUtils.unregister(callback);
    }

    /** Hands an event for requestKey to the callback's matching action. */
    public static void deliverResult(DialogCallback callback, String requestKey, ActionListItem data) {
        app.ui.ViewUtils.dispatch(callback, requestKey, data);
    }

    /** Subscribes the owner to the item's event (e.g. the progress of a dialog type). */
    public static void sendAction(DialogCallback owner, ActionListItem item) {
        app.ui.ViewUtils.subscribe(owner, item);
    }

    public static void setClickListener(View view, View.OnClickListener listener) {
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    /** Sets the view's margins when its layout params take margins. */
    public static void setMargins(View view, int left, int top, int right, int bottom) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).setMargins(left, top, right, bottom);
            view.setLayoutParams(params);
        }
    }
}
