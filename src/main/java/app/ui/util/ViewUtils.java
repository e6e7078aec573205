package app.ui.util;

import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function0;

/**
 * View helpers of the film strip holders.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** Runs the task on the view's thread after its pending layout (posted to the view). */
    public static void runOnView(View view, Function0 task) {
        if (view == null || task == null) {
            return;
        }
        view.post(task::invoke);
    }

    /** Sets the view's layout width and height (a new layout is requested only on change). */
    public static void setSize(View view, int width, int height) {
        if (view == null) {
            return;
        }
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
}
