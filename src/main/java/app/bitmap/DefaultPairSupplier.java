package app.bitmap;

import java.util.function.Supplier;

/** Fallback of the best-frame search: a new (0, 0) pair (see ZeroPairSupplier). */
public final class DefaultPairSupplier implements Supplier {
    private final ZeroPairSupplier zero = new ZeroPairSupplier();

    @Override
    public Object get() {
        return this.zero.get();
    }
}
