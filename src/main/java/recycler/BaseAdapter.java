package recycler;

import app.adapter.RecyclerItemCallback;
import app.adapter2.BaseListAdapter;

/** Helpers for the app's list adapters. */
public final class BaseAdapter {
    private BaseAdapter() {
    }

    /** Sets the callback that receives the adapter's item clicks and actions, and rebinds. */
    public static void setItemCallback(BaseListAdapter adapter, RecyclerItemCallback callback) {
        BaseListAdapter.attachBinder(adapter, callback);
    }
}
