/*
 * Each get call returns a new Pair holding 0 and 0.
 */
package app.bitmap;

import android.util.Pair;

import java.util.function.Supplier;

public final class ZeroPairSupplier implements Supplier {
    @Override
    public final Object get() {
        return new Pair(0, 0);
    }
}
