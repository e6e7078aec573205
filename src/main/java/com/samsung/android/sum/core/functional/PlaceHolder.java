/*
 * Holds one value of type T. Its parameter accessors throw UnsupportedOperationException unless an
 * implementation overrides them.
 */
package com.samsung.android.sum.core.functional;

public interface PlaceHolder<T> {
    default Object[] getParameters() {
        throw new UnsupportedOperationException();
    }

    boolean isEmpty();

    boolean isNotEmpty();

    void put(T value);

    T reset();

    default PlaceHolder<T> setParameters(Object... parameters) {
        throw new UnsupportedOperationException();
    }
}
