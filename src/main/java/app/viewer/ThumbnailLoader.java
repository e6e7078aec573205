/*
 * Loads a bitmap for a media item and reports it through BitmapCallback. load first looks in cache
 * slot 2 of the ThumbnailCacheManager singleton: it takes the entry from the memory map or else
 * reads the cached file, and decodes it. A decoded bitmap goes straight to the callback. Otherwise
 * a large thumbnail is loaded and handed on even when null; a non-null one is then encoded as WEBP
 * or JPEG, stored in the memory map and written to the cache file.
 */
package app.viewer;

import app.bitmap.BitmapUtils;
import app.bitmap.BitmapUtils2;

import app.cache.CacheEntry;
import app.cache.DiskCache;
import app.cache.ThumbnailCacheManager;

import app.mime.MediaType2;
import app.mime.MimeTypeUtilKt;

import app.util2.Logger;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;

import com.samsung.android.gallery.assistant.common.model.ThumbnailKind;

import core.LazyValue;

import media.MediaItem;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class ThumbnailLoader {
    public static final LazyValue loader;

    public final void load(final MediaItem item, final BitmapCallback bitmapCallback) {
        final boolean unsynced = item.isUnsynced;
        Bitmap decodeByteArray = null;
        // The method goes on after this, so an unsynced item gets a second callback with the
        // result.
        if (unsynced) {
            bitmapCallback.onBitmap(null, item);
        }
        // An empty array stays in use when the size is 0, so the read or copy below works on zero
        // bytes rather than null.
        byte[] bytes = new byte[0];
        final String cacheKey = item.getCacheKey();
        final long dateTaken = item.dateTaken;
        final Long dateModified = item.dateModified;
        // Keyed by modification time when known and by capture time otherwise, so a changed item
        // gets a new key rather than an old entry.
        final byte[] key = ThumbnailCacheManager.buildKey(cacheKey, dateModified != null ? dateModified.longValue() : dateTaken);
        final DiskCache diskCache = ThumbnailCacheManager.getInstance().caches[2];
        if (diskCache != null) {
            final CacheEntry cached = (CacheEntry) diskCache.memoryCache.get(key);
            int available = 0;
            boolean found = false;
            if (cached == null) {
                // not in memory: read the cached file
                final String tag = diskCache.tag;
                FileInputStream stream = null;
                try {
                    stream = diskCache.openStream(key);
                    if (stream != null) {
                        // The buffer is sized from available() and filled by one read; a result of
                        // 0 or less, as for an empty file, counts as a miss.
                        available = stream.available();
                        if (available > 0) {
                            bytes = new byte[available];
                        }
                        if (stream.read(bytes) <= 0) {
                            Log.e(tag, "get: read failed");
                        } else {
                            found = true;
                        }
                    }
                } catch (IOException e) {
                    Log.e(tag, "get: failed\n" + e.getMessage());
                } finally {
                    // Runs whether the open, the read or neither failed.
                    diskCache.close(stream);
                }
            } else {
                final byte[] data = cached.data;
                available = data.length;
                if (available > 0) {
                    bytes = new byte[available];
                }
                System.arraycopy(data, 0, bytes, 0, available);
                found = true;
            }
            if (found) {
                Logger.info(this, "cacheKey: " + key + " - item: " + item);
                final BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = false;
                // Only the first available bytes are decoded; bytes BitmapFactory cannot decode
                // give null, which falls through to loading the thumbnail again.
                decodeByteArray = BitmapFactory.decodeByteArray(bytes, 0, available, options);
            }
        }
        if (decodeByteArray != null) {
            bitmapCallback.onBitmap(decodeByteArray, item);
            return;
        }
        final Bitmap loaded = BitmapUtils.bitmapLoader.load(item, ThumbnailKind.LARGE, false);
        // Delivered even when null; a null bitmap then ends the method without caching anything.
        bitmapCallback.onBitmap(loaded, item);
        if (loaded == null) {
            return;
        }
        // ETC remains when the item has no path, or the lookup finds nothing or fails with
        // IOException, and ETC leads to JPEG.
        MediaType2 type = MediaType2.ETC;
        if (!TextUtils.isEmpty(item.filePath)) {
            try {
                final MediaType2 detected;
                // Videos are typed by MIME type, other items by file extension.
                if (item.isVideo()) {
                    detected = MimeTypeUtilKt.findByMimeType(item);
                } else {
                    detected = MimeTypeUtilKt.findByExtension(item);
                }
                if (detected != null) {
                    type = detected;
                }
            } catch (Exception e) {
                // the lookups may throw IOException without declaring it
                if (!(e instanceof IOException)) {
                    throw e;
                }
                Log.e("Mimetype", e.toString());
            }
        }
        byte[] encoded = null;
        if (type == MediaType2.PNG && loaded.hasAlpha()) {
            // These are the last pixel indexes: for a 100×80 bitmap, right is 99 and bottom is 79,
            // so the centre tested is (49, 39). Requiring both to be above 1 skips bitmaps
            // narrower or shorter than 3 pixels.
            final int bottom = loaded.getHeight() - 1;
            final int right = loaded.getWidth() - 1;
            // keep transparency when a corner or the centre pixel is transparent
            if (right > 1 && bottom > 1 && (BitmapUtils2.isTransparentPixel(loaded, 0, 0) || BitmapUtils2.isTransparentPixel(loaded, 0, bottom)
                    || BitmapUtils2.isTransparentPixel(loaded, right, 0) || BitmapUtils2.isTransparentPixel(loaded, right, bottom)
                    || BitmapUtils2.isTransparentPixel(loaded, right / 2, bottom / 2))) {
                // WEBP keeps the alpha channel, which JPEG cannot store.
                final Bitmap.CompressFormat format = Bitmap.CompressFormat.WEBP;
                final ByteArrayOutputStream out = new ByteArrayOutputStream(100000);
                loaded.compress(format, 100, out);
                encoded = out.toByteArray();
            }
        }
        // Every other case, opaque PNGs included, is stored as JPEG at quality 100.
        if (encoded == null) {
            final ByteArrayOutputStream out = new ByteArrayOutputStream(100000);
            loaded.compress(Bitmap.CompressFormat.JPEG, 100, out);
            encoded = out.toByteArray();
        }
        final byte[] writeKey = ThumbnailCacheManager.buildKey(item.getCacheKey(), dateModified != null ? dateModified.longValue() : dateTaken);
        final DiskCache memoryTarget = ThumbnailCacheManager.getInstance().caches[2];
        if (memoryTarget != null) {
            // The file write below reads the entry back from this map, so if slot 2 is empty or
            // the map does not return the entry, nothing reaches disk.
            memoryTarget.memoryCache.put(writeKey, new CacheEntry(encoded));
        }
        final DiskCache diskTarget = ThumbnailCacheManager.getInstance().caches[2];
        if (diskTarget != null) {
            final CacheEntry entry = (CacheEntry) diskTarget.memoryCache.get(writeKey);
            if (entry != null) {
                try (OutputStream out = new FileOutputStream(diskTarget.getFile(writeKey))) {
                    out.write(entry.data);
                } catch (Exception e) {
                    final String message = "write cache failed : " + e.toString();
                    final String tag = diskTarget.tag;
                    Log.w(tag, message);
                    final File directory = diskTarget.directory;
                    // A missing directory is recreated and the outcome logged; this entry's write
                    // is not retried here.
                    if (!directory.exists()) {
                        Log.e(tag, "try recreate cache dir : " + directory.mkdirs());
                    }
                }
            }
        }
    }

    static {
        // The LazyValue wraps CacheFactory.instance, whose invoke builds a new ThumbnailLoader.
        loader = new LazyValue(CacheFactory.instance);
    }

    /** The shared loader under the name the viewer callers use (the same LazyValue as loader). */
    public static final LazyValue instance = loader;
}
