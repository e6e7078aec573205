/*
 * Performs one cleanup or reference action per item: disposal through MediaBufferBase, closing a
 * HardwareBuffer, calling asRef, or calling release on a MediaBuffer.
 */
package com.samsung.android.sum.core.buffer;

import android.hardware.HardwareBuffer;

import java.util.function.Consumer;

/** Disposes, closes, references or releases an item; kind selects the action. */
public final class BufferReleaser implements Consumer {
    public final int kind;

    public BufferReleaser(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0: MediaBufferBase.disposeValue(obj); break;
            case 1: ((HardwareBuffer) obj).close(); break;
            // The result of asRef is discarded, so only its side effect takes place.
            case 2: ((MediaBuffer) obj).asRef(); break;
            // Every kind from 3 upward, and any negative kind, releases the buffer.
            default: ((MediaBuffer) obj).release();
        }
    }
}
