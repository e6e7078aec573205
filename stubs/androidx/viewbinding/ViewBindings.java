// Stand-in for the androidx view-binding runtime (androidx.viewbinding), written from this app's callers.
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

/** Lookup helper of generated view bindings. */
public class ViewBindings {
    private ViewBindings() {
    }

    /** Finds the first descendant of a direct child of rootView with the given id (rootView itself is not checked). */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        for (int i = 0; i < rootViewGroup.getChildCount(); i++) {
            T view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
