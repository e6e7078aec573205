package app.storage;

import kotlin.Lazy;

/**
 * Reads the value of a delegated property (a lazily computed value).
 */
public final class StorageUtils {
    private StorageUtils() {
    }

    /** The delegate's value: a Lazy's value, or the delegate itself. */
    public static Object getValue(Object delegate, Object property) {
        return delegate instanceof Lazy ? ((Lazy) delegate).getValue() : delegate;
    }
}
