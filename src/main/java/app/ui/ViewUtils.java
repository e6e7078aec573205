package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import app.adapter.RecyclerItemBinder;
import app.broadcast.ActionListItem;
import app.broadcast.BroadcastRegistry;
import app.broadcast.DialogCallback;
import app.broadcast.EventCallback;
import app.fragment.DebouncedClickListener;
import app.media.task.MediaTaskType;
import app.media.task.TaskMediaHandler;
import app.util2.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * Shared helpers of the app: the event-bus receivers of each owner (DialogCallback), list item
 * lookup, the per-type task queues, the result screen intent and small view helpers. The other
 * ViewUtils classes (util, app.util, app.view, ...) hand on to these.
 *
 * Receivers: an owner keeps its ActionListItem receivers in its list (DialogCallback.c()); an
 * owner that keeps none gets one here. register(owner) fills the list through the owner's
 * fillers (collectReceivers) and subscribes every receiver through the owner's n(key, item),
 * whose default registers it with BroadcastRegistry. unregister(owner) drops them all again.
 */
public final class ViewUtils {
    /** Debounce window of the click helpers, as the list rows use (DebouncedClickListener). */
    public static final long CLICK_DELAY = 300L;

    /** Receiver lists of owners whose c() gives none (e.g. dialogs). */
    private static final Map<Object, ArrayList> OWN_LISTS = Collections.synchronizedMap(new WeakHashMap<>());

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ViewUtils() {
    }

    // ---- event-bus receivers ----

    /** The receiver list of an owner: its own (c()) or one kept here. Never null. */
    public static ArrayList receiversOf(Object owner) {
        ArrayList list = owner instanceof DialogCallback ? ((DialogCallback) owner).c() : null;
        if (list != null) {
            return list;
        }
        synchronized (OWN_LISTS) {
            ArrayList own = OWN_LISTS.get(owner);
            if (own == null) {
                own = new ArrayList();
                OWN_LISTS.put(owner, own);
            }
            return own;
        }
    }

    /**
     * Fills the owner's receiver list through its fillers and subscribes each new receiver. Calls
     * are paired with unregister (a second register without one adds the fillers' receivers again).
     */
    public static void register(Object owner) {
        if (!(owner instanceof DialogCallback)) {
            return;
        }
        DialogCallback callback = (DialogCallback) owner;
        ArrayList<ActionListItem> fresh = new ArrayList<>();
        callback.collectReceivers(fresh);
        ArrayList list = receiversOf(owner);
        for (ActionListItem item : fresh) {
            if (item == null) {
                continue;
            }
            synchronized (list) {
                list.add(item);
            }
            callback.n(item.key.name, item);
        }
        Logger.debug(owner, "register: " + fresh.size() + " receivers");
    }

    /** Subscribes one more receiver of the owner (same as subscribe). */
    public static void register(Object owner, ActionListItem item) {
        subscribe(owner, item);
    }

    /** Unsubscribes every receiver of the owner and empties its list. */
    public static void unregister(Object owner) {
        if (owner == null) {
            return;
        }
        ArrayList list = receiversOf(owner);
        ArrayList copy;
        synchronized (list) {
            copy = new ArrayList(list);
            list.clear();
        }
        for (Object item : copy) {
            if (item instanceof ActionListItem) {
                BroadcastRegistry.unregister((ActionListItem) item);
                ActionListItem wrapper = WRAPPERS.remove(item);
                if (wrapper != null) {
                    BroadcastRegistry.unregister(wrapper);
                }
            }
        }
        OWN_LISTS.remove(owner);
    }

    /**
     * Adds a receiver to the owner's list and subscribes it through the owner (n). A receiver
     * already in the list is not added twice. Owners that are no DialogCallback register it
     * directly.
     */
    public static void subscribe(Object owner, ActionListItem item) {
        if (item == null) {
            return;
        }
        if (owner != null) {
            ArrayList list = receiversOf(owner);
            synchronized (list) {
                if (list.contains(item)) {
                    return;
                }
                list.add(item);
            }
        }
        if (owner instanceof DialogCallback) {
            ((DialogCallback) owner).n(item.key.name, item);
        } else {
            BroadcastRegistry.register(item, item.getMode());
        }
    }

    /** Like subscribe, and the receiver also gets the event already posted for its key. */
    public static void subscribeSticky(Object owner, ActionListItem item) {
        if (item == null) {
            return;
        }
        item.sticky = true;
        subscribe(owner, item);
    }

    /** The bus receiver registered for each subscribed receiver of an owner (see addCallback). */
    private static final Map<ActionListItem, ActionListItem> WRAPPERS = Collections.synchronizedMap(new WeakHashMap<>());

    /**
     * The default subscription of one receiver (DialogCallback.n and its other names): it is
     * registered with the bus in its own delivery mode (and stickiness), under its own key. For an
     * owner (DialogCallback) the events reach the receiver only while the owner is not going away
     * (r() false).
     */
    public static void addCallback(Object owner, String key, ActionListItem item) {
        if (item == null) {
            return;
        }
        if (!(owner instanceof DialogCallback) || item.callback == null) {
            BroadcastRegistry.register(item, item.getMode());
            return;
        }
        DialogCallback callback = (DialogCallback) owner;
        EventCallback inner = item.callback;
        ActionListItem wrapper = new ActionListItem(item.key, event -> {
            if (!callback.r()) {
                inner.onEvent(event);
            }
        });
        wrapper.sticky = item.sticky;
        wrapper.enabled = item.enabled;
        wrapper.dismissOnTap = item.dismissOnTap;
        ActionListItem previous = WRAPPERS.put(item, wrapper);
        if (previous != null) {
            BroadcastRegistry.unregister(previous);
        }
        BroadcastRegistry.register(wrapper, wrapper.getMode());
    }

    /** Same as addCallback. */
    public static void dispatch(Object owner, String key, ActionListItem item) {
        addCallback(owner, key, item);
    }

    /** The default list filler of an owner: it adds no receiver. */
    public static void clear(ArrayList list) {
        if (list == null) {
            throw new NullPointerException("list");
        }
    }

    /** Same as clear: the default filler adds nothing. */
    public static void addDefaultActions(ArrayList list) {
        clear(list);
    }

    // ---- lists and tasks ----

    /** The item at position of an adapter's list, or null when out of range. */
    public static Object getItemAt(Object adapter, int position) {
        List items = adapter instanceof RecyclerItemBinder ? ((RecyclerItemBinder) adapter).getItems() : null;
        if (items == null || position < 0) {
            return null;
        }
        return CollectionsKt.getOrNull(items, position);
    }


    /**
     * The task queue of a media task type, created on first use (TaskMediaHandler.instances).
     * Each runs up to maxProcessCount tasks at once: half the processors, 2 to 4.
     */
    public static TaskMediaHandler getTaskHandler(MediaTaskType type) {
        Map instances = TaskMediaHandler.instances;
        synchronized (instances) {
            Object handler = instances.get(type);
            if (handler == null) {
                int processors = Runtime.getRuntime().availableProcessors();
                handler = new TaskMediaHandler(type, Math.max(2, Math.min(4, processors / 2)));
                instances.put(type, handler);
            }
            return (TaskMediaHandler) handler;
        }
    }

    /**
     * The intent that opens the result screen (ResultEditActivity) on the output files of a job:
     * extras action_name (an ActionItem name) and path_list (String[]).
     */
    public static Intent createResultIntent(String actionName, List resultPaths) {
        Intent intent = new Intent();
        Context context = Logger.appContext;
        String packageName = context != null ? context.getPackageName() : "com.samsung.android.gallery.assistant.app";
        intent.setClassName(packageName, "com.samsung.android.gallery.assistant.app.activity.result.ResultEditActivity");
        intent.putExtra("action_name", actionName);
        String[] paths = new String[resultPaths == null ? 0 : resultPaths.size()];
        for (int i = 0; i < paths.length; i++) {
            Object path = resultPaths.get(i);
            paths[i] = path == null ? null : path.toString();
        }
        intent.putExtra("path_list", paths);
        return intent;
    }

    // ---- views ----

    /** A click runs the action, at most once per CLICK_DELAY (shared window, DebouncedClickListener). */
    public static void setClickAction(View view, Function0 action) {
        if (view != null) {
            view.setOnClickListener(action == null ? null : new DebouncedClickListener(CLICK_DELAY, action));
        }
    }

    /** Sets the layout height; the layout is requested again only when it changes. */
    public static void setHeight(View view, int height) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height));
        } else if (params.height != height) {
            params.height = height;
            view.setLayoutParams(params);
        }
    }

    /** Sets the layout width; the layout is requested again only when it changes. */
    public static void setWidth(View view, int width) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            view.setLayoutParams(new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else if (params.width != width) {
            params.width = width;
            view.setLayoutParams(params);
        }
    }

    /** Sets the layout width and height; the layout is requested again only when they change. */
    public static void setSize(View view, int width, int height) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            view.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        } else if (params.width != width || params.height != height) {
            params.width = width;
            params.height = height;
            view.setLayoutParams(params);
        }
    }

    /**
     * Sets the given margins (a null one is left as it is) when the view has margin layout
     * params; start and end are the relative margins.
     */
    public static void setMargins(View view, Integer start, Integer top, Integer end, Integer bottom) {
        if (view == null || !(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        boolean changed = false;
        if (start != null && params.getMarginStart() != start) {
            params.setMarginStart(start);
            params.leftMargin = start;
            changed = true;
        }
        if (top != null && params.topMargin != top) {
            params.topMargin = top;
            changed = true;
        }
        if (end != null && params.getMarginEnd() != end) {
            params.setMarginEnd(end);
            params.rightMargin = end;
            changed = true;
        }
        if (bottom != null && params.bottomMargin != bottom) {
            params.bottomMargin = bottom;
            changed = true;
        }
        if (changed) {
            view.setLayoutParams(params);
        }
    }

    /** Alpha of a dimmed (disabled) view. */
    public static final float DIM_ALPHA = 0.4f;

    /** A dimmed view is half transparent and disabled; otherwise opaque and enabled. */
    public static void setDimmed(View view, boolean dimmed) {
        if (view == null) {
            return;
        }
        view.setAlpha(dimmed ? DIM_ALPHA : 1.0f);
        view.setEnabled(!dimmed);
    }

    /** VISIBLE when visible, else GONE. */
    public static void setVisibleOrGone(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /** VISIBLE when visible, else INVISIBLE. */
    public static void setVisibleOrInvisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /** Shows a short toast, on the main thread. */
    public static void showToast(Context context, CharSequence text) {
        if (context == null || text == null) {
            return;
        }
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Runnable show = () -> Toast.makeText(appContext, text, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            MAIN.post(show);
        }
    }

    /** Shows a short toast of a string resource, on the main thread. */
    public static void showToast(Context context, int resId) {
        if (context != null) {
            showToast(context, context.getString(resId));
        }
    }
}
