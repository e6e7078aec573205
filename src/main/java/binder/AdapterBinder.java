package binder;

import app.adapter.RecyclerItemCallback;
import app.adapter2.BaseListAdapter;

/** Attaches the item callback (clicks, actions) to a list adapter. */
public final class AdapterBinder {
    private AdapterBinder() {
    }

    public static void attachBinder(BaseListAdapter adapter, RecyclerItemCallback binder) {
        BaseListAdapter.attachBinder(adapter, binder);
    }
}
