/*
 * Turns a resource into a byte-array resource holding its buffer's bytes, or returns it unchanged
 * when kind is 0. transform reaches the ByteBuffer through the resource's holder chain. It reuses
 * the backing array when that array is exactly the content, and otherwise calls copy to take the
 * bytes into a new array.
 */
package app.resource.transform;

import app.arrays.ArraySlice;

import app.bufferutil.ByteBufferSupport;

import app.multitype.Resource;

import app.resource.bytes.ByteArrayResource;

import app.resource.holder.BufferHolder;
import app.resource.holder.ResourceHolder;

import image.options.Options;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

public final class BufferCopyTransformer implements ResourceTransformer {
    /**
     * Shared instance with kind 0, so transforming through it passes each resource through
     * unchanged.
     */
    public static final BufferCopyTransformer instance = new BufferCopyTransformer(0);
    public final int kind;

    public BufferCopyTransformer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Resource transform(Resource resource, final Options options) {
        switch (this.kind) {
            case 0:
                // the resource is passed through unchanged
                break;
            default: {
                // resource.get() must be a ResourceHolder whose state source is a BufferHolder;
                // any other shape throws ClassCastException here.
                final ByteBuffer asReadOnlyBuffer = ((BufferHolder) ((ResourceHolder) resource.get()).state.source).reader.data.asReadOnlyBuffer();
                AtomicReference bufferRef = ByteBufferSupport.bufferRef;
                ArraySlice slice;
                if (!asReadOnlyBuffer.isReadOnly() && asReadOnlyBuffer.hasArray()) {
                    byte[] array = asReadOnlyBuffer.array();
                    int arrayOffset = asReadOnlyBuffer.arrayOffset();
                    int limit = asReadOnlyBuffer.limit();
                    slice = new ArraySlice(arrayOffset, limit, array);
                } else {
                    slice = null;
                }
                byte[] bytes;
                // reuse the backing array only when it is exactly the buffer's content
                if (slice != null && slice.offset == 0 && slice.limit == ((byte[]) slice.data).length) {
                    bytes = asReadOnlyBuffer.array();
                } else {
                    bytes = this.copy(asReadOnlyBuffer);
                }
                resource = new ByteArrayResource(bytes);
                break;
            }
        }
        return resource;
    }

    /**
     * Works on a read-only duplicate so the caller's buffer keeps its position, then rewinds it to
     * 0 and reads limit bytes, so bytes before the original position are included.
     */
    public final byte[] copy(final ByteBuffer obj) {
        final ByteBuffer byteBuffer = obj.asReadOnlyBuffer();
        final byte[] array = new byte[byteBuffer.limit()];
        ((Buffer) byteBuffer).position(0);
        byteBuffer.get(array);
        return array;
    }
}
