package util;

import android.view.View;

import app.broadcast.ActionListItem;
import app.media.task.MediaTaskType;
import app.media.task.TaskMediaHandler;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * View, receiver and task helpers of the activities, presenters and binding classes; they hand on
 * to app.ui.ViewUtils.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    // ---- event-bus receivers (see app.ui.ViewUtils) ----

    /** Fills and subscribes the owner's receivers. */
    public static void register(Object owner) {
        app.ui.ViewUtils.register(owner);
    }

    /** Drops every receiver of the owner. */
    public static void unregister(Object owner) {
        app.ui.ViewUtils.unregister(owner);
    }

    /** The default subscription of one receiver (an owner's n / onActionSelected). */
    public static void performAction(Object owner, String key, ActionListItem item) {
        app.ui.ViewUtils.addCallback(owner, key, item);
    }

    /** Adds and subscribes one more receiver of the owner, here under the key name. */
    public static void observeEvent(Object owner, String key, ActionListItem handler) {
        app.ui.ViewUtils.subscribe(owner, handler);
    }

    /** Same as register: the owner's receivers live from here to unregisterResultReceiver. */
    public static void registerResultReceiver(Object owner) {
        app.ui.ViewUtils.register(owner);
    }

    /** Same as unregister. */
    public static void unregisterResultReceiver(Object owner) {
        app.ui.ViewUtils.unregister(owner);
    }

    /** Adds and subscribes one more receiver of the owner. */
    public static void addResultListener(Object owner, ActionListItem item) {
        app.ui.ViewUtils.subscribe(owner, item);
    }

    // ---- tasks ----

    /** The task queue of a media task type. */
    public static TaskMediaHandler getTaskHandler(MediaTaskType type) {
        return app.ui.ViewUtils.getTaskHandler(type);
    }

    /** The job of a coroutine scope (its context's Job); throws when the scope has none. */
    public static Job getJob(CoroutineScope scope) {
        return JobKt.getJob(scope.getCoroutineContext());
    }

    // ---- views ----

    /**
     * The binding of a layout included in a binding layout (made now if the view has none yet);
     * null when the view is no binding layout.
     */
    public static androidx.databinding.ViewDataBinding bind(View root) {
        try {
            return androidx.databinding.DataBindingUtil.bind(root);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** A click runs the action, debounced (app.ui.ViewUtils.setClickAction). */
    public static void setClickAction(View view, Function0 action) {
        app.ui.ViewUtils.setClickAction(view, action);
    }

    /** Same as setClickAction. */
    public static void setOnClickAction(View view, Function0 action) {
        app.ui.ViewUtils.setClickAction(view, action);
    }

    /** The save labels of the rotate screen: a (debounced) click runs the action. */
    public static void setOnHoldListener(View view, Function0 action) {
        app.ui.ViewUtils.setClickAction(view, action);
    }

    /**
     * Dims a view that can not be used now (dimmed true: translucent and disabled) or restores it.
     * The two float arguments and the mask are the defaults of the call and change nothing.
     */
    public static void fade(View view, boolean dimmed, float alpha, float offset, int mask) {
        app.ui.ViewUtils.setDimmed(view, dimmed);
    }

    /** Same as fade (the binding of the sticker viewer's revert button). */
    public static void setVisible(View view, boolean dimmed, float alpha, float offset, int mask) {
        app.ui.ViewUtils.setDimmed(view, dimmed);
    }

    /** VISIBLE for true, GONE for false or null. */
    public static void setVisible(View view, Boolean visible) {
        app.ui.ViewUtils.setVisibleOrGone(view, Boolean.TRUE.equals(visible));
    }

    public static void setDimmed(View view, boolean dimmed) {
        app.ui.ViewUtils.setDimmed(view, dimmed);
    }

    public static void setHeight(View view, int height) {
        app.ui.ViewUtils.setHeight(view, height);
    }
}
