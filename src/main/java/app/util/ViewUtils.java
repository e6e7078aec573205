package app.util;

import android.view.View;
import android.view.ViewGroup;

import app.media.task.MediaTaskType;
import app.media.task.TaskMediaHandler;

import java.util.Collections;
import java.util.Set;

import kotlin.jvm.functions.Function0;

/**
 * View, list and task helpers of the list rows, the viewer presenters and the loading process;
 * they hand on to app.ui.ViewUtils.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** The task queue of a media task type. */
    public static TaskMediaHandler getTaskHandler(MediaTaskType type) {
        return app.ui.ViewUtils.getTaskHandler(type);
    }

    /** Drops the presenter's event-bus receivers (what BaseStackPresenter.stopListening does). */
    public static void detach(Object presenter) {
        app.ui.ViewUtils.unregister(presenter);
    }

    // ---- list items ----

    /** The item at position of an adapter's list, or null. */
    public static Object getItem(Object adapter, int position) {
        return app.ui.ViewUtils.getItemAt(adapter, position);
    }

    /** Same as getItem. */
    public static Object getAdapterItem(Object adapter, int position) {
        return app.ui.ViewUtils.getItemAt(adapter, position);
    }

    /** Same as getItem. */
    public static Object y(Object adapter, int position) {
        return app.ui.ViewUtils.getItemAt(adapter, position);
    }

    /** A set holding just the key. */
    public static Set singletonSet(Object key) {
        return Collections.singleton(key);
    }

    // ---- clicks ----

    /** A click runs the action, debounced (app.ui.ViewUtils.setClickAction). */
    public static void setClickAction(View view, Function0 action) {
        app.ui.ViewUtils.setClickAction(view, action);
    }

    /** Same as setClickAction. */
    public static void setClickListener(View view, Function0 action) {
        app.ui.ViewUtils.setClickAction(view, action);
    }

    /** Same as setClickAction (the action rows of the home list). */
    public static void e0(View view, Function0 action) {
        app.ui.ViewUtils.setClickAction(view, action);
    }

    // ---- size and margins ----

    public static void setViewSize(View view, int width, int height) {
        app.ui.ViewUtils.setSize(view, width, height);
    }

    /** Sets the layout height (the square icon of an action row). */
    public static void c0(View view, int height) {
        app.ui.ViewUtils.setHeight(view, height);
    }

    /**
     * Sets the end, top and bottom margins that are given; a null one is left as it is. The mask
     * marks the arguments the call left at their (null) default.
     */
    public static void L(View view, Integer end, Integer top, Integer bottom, int mask) {
        app.ui.ViewUtils.setMargins(view, null, top, end, bottom);
    }

    /** Sets all four margins (left, top, right, bottom). */
    public static void setMargins(View view, int left, int top, int right, int bottom) {
        if (view == null || !(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        if (params.leftMargin != left || params.topMargin != top || params.rightMargin != right || params.bottomMargin != bottom) {
            params.setMargins(left, top, right, bottom);
            view.setLayoutParams(params);
        }
    }
}
