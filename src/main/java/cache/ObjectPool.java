/*
 * Keeps recycled GIF header parsers in a deque; recycle clears each parser and queues it under the
 * instance lock.
 */
package cache;

import java.util.ArrayDeque;


public final class ObjectPool {
    public final ArrayDeque items;

    public ObjectPool(int kind) {
        switch (kind) {
            // Kind 1 starts with the smallest deque capacity.
            case 1:
                this.items = new ArrayDeque(0);
                break;
            default:
                this.items = new ArrayDeque();
                break;
        }
    }

    public synchronized void recycle(com.bumptech.glide.gifdecoder.GifHeaderParser entry) {
        entry.clear();
        this.items.offer(entry);
    }
}
