/*
 * Produces a value on demand from the object captured at construction, treating it as a class for
 * kind 0 and as a MutableMediaBuffer for any other kind. Nothing is computed until get is called,
 * and each call delegates again.
 */
package com.samsung.android.sum.core.buffer;

import java.util.function.Supplier;

/** Supplies a value derived from the captured object; kind selects the source. */
public final class BufferSupplier implements Supplier {
    public final int kind;
    public final Object value;

    public BufferSupplier(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object get() {
        Object ret;
        switch (kind) {
            case 0: ret = BufferExtension.supplyForType((Class) value); break;
            default: ret = MutableMediaBuffer.supplyFromBuffer((MutableMediaBuffer) value);
        }
        return ret;
    }
}
