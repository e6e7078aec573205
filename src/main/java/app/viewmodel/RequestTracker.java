package app.viewmodel;

import android.os.Looper;

import app.util.Helpers;

import java.util.HashSet;
import java.util.Iterator;

/**
 * Holds pending requests. Clearing them is allowed only from the main thread.
 */
public final class RequestTracker {
    public final HashSet requests = new HashSet();

    public final void clearRequests() {
        // Caches the main thread once, then requires the caller to be on it
        if (com.bumptech.glide.d_2.c_2 == null) {
            // The main looper's thread is fixed for the life of the process, so caching it once
            // stays valid.
            com.bumptech.glide.d_2.c_2 = Looper.getMainLooper().getThread();
        }
        if (Thread.currentThread() != com.bumptech.glide.d_2.c_2) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }
        Iterator it = this.requests.iterator();
        if (it.hasNext()) {
            Helpers.requireNullObject(it.next());
            throw null;
        }
    }
}
