/*
 * Double-checked locking: a volatile read returns an already made value without locking, and only
 * the first caller inside the lock runs the initializer.
 */
package app.data;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * A value made on first use by its initializer, once, under a lock.
 */
public final class LazyValue implements Lazy {
    /**
     * This is a private sentinel, so a null result from the initializer still counts as made.
     */
    private static final Object UNSET = new Object();
    private Function0 initializer;
    private volatile Object value = UNSET;

    public LazyValue(Function0 initializer) {
        this.initializer = initializer;
    }

    @Override
    public Object getValue() {
        Object current = this.value;
        if (current != UNSET) {
            return current;
        }
        synchronized (this) {
            if (this.value == UNSET) {
                this.value = this.initializer.invoke();
                // The initializer is dropped so whatever it references can be collected.
                this.initializer = null;
            }
            return this.value;
        }
    }

    @Override
    public boolean isInitialized() {
        return this.value != UNSET;
    }
}
