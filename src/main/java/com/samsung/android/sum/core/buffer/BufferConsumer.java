/*
 * Feeds each accepted item into the object captured at construction. Kind 0 appends the item to a
 * captured transform function, and any other kind passes it to a captured MediaBufferBase.
 */
package com.samsung.android.sum.core.buffer;

import java.util.function.Consumer;

/** Hands each item to the captured object; kind selects the target. */
public final class BufferConsumer implements Consumer {
    public final int kind;
    /**
     * Cast on each accept call, not here, so a value of the wrong type for kind fails only when an
     * item arrives.
     */
    public final Object value;

    public BufferConsumer(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        Object cap = this.value;
        switch (kind) {
            case 0:
                BufferExtension.TransformFunction.append((BufferExtension.TransformFunction) cap,
                        (BufferExtension.TransformFunction) obj);
                break;
            // Every kind other than 0 takes this branch.
            default: MediaBufferBase.consumeValue((MediaBufferBase) cap, obj);
        }
    }
}
