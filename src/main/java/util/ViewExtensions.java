package util;

import android.view.View;
import android.view.ViewGroup;

/**
 * View size helpers.
 */
public final class ViewExtensions {
    private ViewExtensions() {
    }

    /** Sets the view's layout height in pixels (only when it differs) and asks for a new layout. */
    public static void setHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        } else if (params.height != height) {
            params.height = height;
            view.setLayoutParams(params);
        }
    }
}
