package app.viewmodel;

import android.os.Looper;

import app.util.Helpers;

import java.util.HashSet;
import java.util.Iterator;
import dagger.hilt.android.internal.ThreadUtil;

/**
 * Holds pending requests. Clearing them is allowed only from the main thread.
 */
public final class RequestTracker {
    public final HashSet requests = new HashSet();

    public final void clearRequests() {
        // Caches the main thread once, then requires the caller to be on it
        if (!ThreadUtil.isMainThread()) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }
        Iterator it = this.requests.iterator();
        if (it.hasNext()) {
            Helpers.requireNullObject(it.next());
            throw null;
        }
    }
}
