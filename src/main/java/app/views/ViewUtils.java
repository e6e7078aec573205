package app.views;

import android.view.View;
import android.view.ViewGroup;

import app.adapter.RecyclerItemBinder;
import app.broadcast.DialogCallback;

import java.util.List;

/** View helpers of the viewer screens. */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** Stops delivering events to the owner's receivers (they are registered again on start). */
    public static void release(Object owner) {
        if (owner instanceof DialogCallback) {
            app.ui.ViewUtils.unregister((DialogCallback) owner);
        }
    }

    /** Gives the view this exact size. */
    public static void setSize(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            view.setLayoutParams(new ViewGroup.LayoutParams(width, height));
            return;
        }
        if (params.width != width || params.height != height) {
            params.width = width;
            params.height = height;
            view.setLayoutParams(params);
        }
    }

    /** The adapter's item at position, or null when there is none. */
    public static Object getItemAt(RecyclerItemBinder adapter, int position) {
        List items = adapter.getItems();
        return items != null && position >= 0 && position < items.size() ? items.get(position) : null;
    }
}
