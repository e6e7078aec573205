/*
 * Passes its int argument unchanged to MediaBufferFileReader.newArray and returns that result,
 * holding no state of its own.
 */
package com.samsung.android.sum.core.buffer;

import java.util.function.IntFunction;

public final class BufferIndexFunction implements IntFunction {
    @Override
    public final Object apply(int value) {
        return MediaBufferFileReader.newArray(value);
    }
}
