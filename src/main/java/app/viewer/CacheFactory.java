/*
 * Zero-argument Kotlin function whose invoke builds a new ThumbnailLoader; its single instance is
 * what ThumbnailLoader's LazyValue wraps.
 */
package app.viewer;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CacheFactory extends Lambda implements Function0 {
    public static final CacheFactory instance;

    public CacheFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return new ThumbnailLoader();
    }

    static {
        instance = new CacheFactory(0);
    }
}
