/*
 * An LRU cache of Glide resources, weighted by each resource's own size; when an entry is evicted,
 * the listener, if set, is told which resource was removed.
 */
package cache;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Key;

import com.bumptech.glide.load.engine.cache.MemoryCache.ResourceRemovedListener;

import com.bumptech.glide.util.LruCache;

public final class ResourceLruCache extends LruCache {

    public ResourceRemovedListener listener;

    @Override
    public final int getSize(Object obj) {
        Resource resource = (Resource) obj;
        // A null value still counts as size 1 against the budget.
        if (resource == null) {
            return 1;
        }
        return resource.getSize();
    }

    @Override
    public final void onItemEvicted(Object obj, Object obj2) {
        ResourceRemovedListener removedListener;
        Key key = (Key) obj;
        Resource resource = (Resource) obj2;
        if (resource != null && (removedListener = this.listener) != null) {
            removedListener.onResourceRemoved(resource);
        }
    }

    public ResourceLruCache(long size) {
        super(size);
    }
}
