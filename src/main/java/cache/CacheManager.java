package cache;

import app.cache.ThumbnailCacheManager;

/**
 * The application's disk-cache registry, as set up at start-up: the same singleton as
 * ThumbnailCacheManager, whose path and caches[index] the thumbnail loader reads.
 */
public final class CacheManager {
    private CacheManager() {
    }

    public static ThumbnailCacheManager getInstance() {
        return ThumbnailCacheManager.getInstance();
    }
}
