package app.cache;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The application's disk caches (slots 0, 1 and 2; slot 2 holds the viewer thumbnails). The
 * application sets path and fills caches at start-up.
 */
public final class ThumbnailCacheManager {
    private static final ThumbnailCacheManager INSTANCE = new ThumbnailCacheManager();
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    public String path;
    public final DiskCache[] caches = new DiskCache[3];

    private ThumbnailCacheManager() {
    }

    public static ThumbnailCacheManager getInstance() {
        return INSTANCE;
    }

    /** The key of an item's thumbnail: a digest of its cache key and its date. */
    public static byte[] buildKey(String cacheKey, long date) {
        byte[] source = (cacheKey + "_" + date).getBytes(StandardCharsets.UTF_8);
        try {
            return MessageDigest.getInstance("SHA-1").digest(source);
        } catch (NoSuchAlgorithmException e) {
            return source;
        }
    }

    static String toHex(byte[] bytes) {
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            out[i * 2] = HEX[(bytes[i] >> 4) & 15];
            out[i * 2 + 1] = HEX[bytes[i] & 15];
        }
        return new String(out);
    }
}
