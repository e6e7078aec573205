/*
 * Maps a MediaBuffer using the class captured at construction. Kind 0 delegates to
 * CollectBufferGroup, kind 1 extracts through MutableMediaBuffer, and any other kind converts
 * through MutableMediaBuffer.
 */
package com.samsung.android.sum.core.buffer;

import java.util.function.Function;

/** Maps a buffer with respect to the captured type; kind selects the mapping. */
public final class ClassBufferMapper implements Function {
    public final int kind;
    public final Class type;

    public ClassBufferMapper(Class type, int kind) {
        this.kind = kind;
        this.type = type;
    }

    @Override
    public final Object apply(Object obj) {
        Object ret;
        int kind = this.kind;
        Class type = this.type;
        // Cast before dispatch, so a non-MediaBuffer argument fails for every kind.
        MediaBuffer buffer = (MediaBuffer) obj;
        switch (kind) {
            case 0: ret = CollectBufferGroup.toBufferOfType(type, buffer); break;
            case 1: ret = MutableMediaBuffer.extractOfType(type, buffer); break;
            default: ret = MutableMediaBuffer.convertToType(type, buffer);
        }
        return ret;
    }
}
