package adapter;

import app.adapter.RecyclerItemCallback;
import app.adapter2.BaseListAdapter;

/**
 * List adapter helpers.
 */
public final class AdapterUtils {
    private AdapterUtils() {
    }

    /** Item clicks and actions of the list go to callback. */
    public static void setItemCallback(BaseListAdapter adapter, RecyclerItemCallback callback) {
        BaseListAdapter.attachBinder(adapter, callback);
    }
}
