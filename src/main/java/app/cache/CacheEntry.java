package app.cache;

/**
 * One cached thumbnail: the encoded image bytes as they are written to the cache file.
 */
public final class CacheEntry {
    public final byte[] data;

    public CacheEntry(byte[] data) {
        this.data = data;
    }
}
