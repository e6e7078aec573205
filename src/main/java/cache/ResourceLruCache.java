package cache;

import app.multitype.E_2;
import app.multitype.q_2;

import cache.f_2;

import t1.j_2;

public final class ResourceLruCache extends j_2 {

    public f_2 listener;

    /**
     * Size of one entry for the LRU budget; a null resource counts as 1.
     */
    @Override
    public final int b(Object obj) {
        E_2 resource = (E_2) obj;
        if (resource == null) {
            return 1;
        }
        return resource.c();
    }

    /**
     * Called when an entry leaves the cache; the listener is told only when both resource and
     * listener are non-null.
     */
    @Override
    public final void c(Object obj, Object obj2) {
        f_2 removedListener;
        Y0.g_2 key = (Y0.g_2) obj;
        E_2 resource = (E_2) obj2;
        if (resource != null && (removedListener = this.listener) != null) {
            ((q_2) removedListener).e.d(resource, true);
        }
    }

    public ResourceLruCache(long size) {
        super(size);
    }
}
