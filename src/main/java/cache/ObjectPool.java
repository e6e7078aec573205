package cache;

import java.util.ArrayDeque;

import t1.m_2;

/**
 * Holds recycled entries for reuse, in a deque chosen by kind.
 */
public final class ObjectPool {
    public final ArrayDeque items;

    public ObjectPool(int kind) {
        switch (kind) {
            case 1:
                char[] chars = m_2.a;
                // Kind 1 starts the deque at the smallest capacity; other kinds use the default.
                this.items = new ArrayDeque(0);
                break;
            default:
                this.items = new ArrayDeque();
                break;
        }
    }

    /**
     * Clears the entry's b and c references before pooling it, so a pooled entry never keeps them
     * alive.
     */
    public synchronized void recycle(X0.c entry) {
        entry.b = null;
        entry.c = null;
        this.items.offer(entry);
    }
}
