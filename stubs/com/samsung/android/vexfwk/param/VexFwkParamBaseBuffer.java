// Stand-in for Samsung's vision-engine framework SDK buffer parameter base (com.samsung.android.vexfwk,
// which drives native on-device engines, not served). Converts a value to and from the direct, native-order
// buffer the engine reads.
package com.samsung.android.vexfwk.param;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class VexFwkParamBaseBuffer<T> {
    public abstract ByteBuffer toBuffer(T value);

    public abstract T fromBuffer(ByteBuffer buffer);

    protected ByteBuffer allocateBuffer(int size) {
        return ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());
    }
}
