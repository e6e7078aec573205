/*
 * Specializes the LRU cache for bitmaps: evicting only drops an entry, and recycleAll recycles
 * every cached bitmap and empties the cache in one locked step.
 */
package app.handler;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;

import java.util.LinkedHashMap;

public final class BitmapLruCache extends BaseLruCache {
    @Override
    public final void removeEntry(Object key) {
        Bitmap oldValue = (Bitmap) ((LinkedHashMap) this.data).remove(key);
    }

    /**
     * Holds the same monitor as put and getCached; resetting size to 0 alongside clear keeps put's
     * consistency check from throwing on the next insert.
     */
    public final synchronized void recycleAll() {
        LinkedHashMap cache = (LinkedHashMap) this.data;
        if (!cache.isEmpty()) {
            Iterable values = cache.values();
            Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");

            for (Bitmap bmp : (Iterable<Bitmap>) values) {
                boolean isBmp = bmp instanceof Bitmap;
                Bitmap bitmap = null;
                if (isBmp) {
                    bitmap = (Bitmap) bmp;
                }

                if (bitmap != null) {
                    bitmap.recycle();
                }
            }
        }

        cache.clear();
        this.size = 0;
    }


    public BitmapLruCache(int maxSize) {
        super(maxSize);
    }
}
