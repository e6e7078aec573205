package app.cache;

import android.util.Log;
import android.util.LruCache;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * One cache slot of the thumbnail cache: a folder of files under the cache path, named by key, with
 * a memory layer of the most recently used entries in front of it.
 */
public final class DiskCache {
    public final String tag;
    public final File directory;
    public final int index;
    public final int maxSize;
    public final MemoryCache memoryCache;

    public DiskCache(String path, int index, int maxSize) {
        this.index = index;
        this.maxSize = maxSize;
        this.tag = "DiskCache" + index;
        this.directory = new File(path, "thumbnail_cache_" + index);
        if (!this.directory.exists() && !this.directory.mkdirs()) {
            Log.e(this.tag, "create cache dir failed : " + this.directory);
        }
        // The memory layer holds at most a tenth of the slot, and no more than 16 MB.
        this.memoryCache = new MemoryCache(Math.max(1, Math.min(maxSize / 10, 16 * 1024 * 1024)));
    }

    /** The cache file of a key (it may not exist yet). */
    public File getFile(byte[] key) {
        return new File(this.directory, ThumbnailCacheManager.toHex(key));
    }

    /** Opens the cache file of a key, or returns null when there is none. */
    public FileInputStream openStream(byte[] key) throws IOException {
        File file = getFile(key);
        if (!file.isFile()) {
            return null;
        }
        return new FileInputStream(file);
    }

    /** Closes a stream quietly; a null stream is ignored. */
    public void close(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            Log.w(this.tag, "close failed " + e.getMessage());
        }
    }

    /**
     * Memory layer keyed by the key bytes' content (byte arrays themselves compare by identity),
     * sized by the bytes of the entries.
     */
    public static final class MemoryCache {
        private final LruCache<String, CacheEntry> cache;

        public MemoryCache(int maxBytes) {
            this.cache = new LruCache<String, CacheEntry>(maxBytes) {
                @Override
                protected int sizeOf(String key, CacheEntry value) {
                    return Math.max(1, value.data.length);
                }
            };
        }

        public Object get(byte[] key) {
            return this.cache.get(ThumbnailCacheManager.toHex(key));
        }

        public Object put(byte[] key, CacheEntry entry) {
            return this.cache.put(ThumbnailCacheManager.toHex(key), entry);
        }
    }
}
