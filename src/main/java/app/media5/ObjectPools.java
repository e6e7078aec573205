/*
 * Builds a ThumbnailBinder from a SimplePool of the given size, the caller's factory and one
 * shared no-op resetter.
 */
package app.media5;

import app.filmstrip.holder.ThumbnailBinder;

import app.pool.SimplePool;

public abstract class ObjectPools {
    public static final NoOpResetter noOpResetter = new NoOpResetter();

    public static ThumbnailBinder createPool(int maxSize, Factory factory) {
        return new ThumbnailBinder(new SimplePool(maxSize), factory, noOpResetter);
    }
}
