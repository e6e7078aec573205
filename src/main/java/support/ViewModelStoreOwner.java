package support;

import android.view.View;

import java.util.ArrayList;

/**
 * The touch areas collected for a view (a button bar) before its touch delegate is built.
 */
public final class ViewModelStoreOwner {
    public final View view;
    public final ArrayList<Object> callbacks = new ArrayList<>();

    public ViewModelStoreOwner(View view) {
        this.view = view;
    }
}
