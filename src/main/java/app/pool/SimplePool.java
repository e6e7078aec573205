package app.pool;

import androidx.core.util.Pools;

/** A plain object pool of at most maxSize idle objects (not thread-safe). */
public class SimplePool extends Pools.SimplePool<Object> implements BasePool, ObjectPool {
    public SimplePool(int maxSize) {
        super(maxSize);
    }

    @Override
    public Object acquire() {
        return super.acquire();
    }

    @Override
    public boolean release(Object instance) {
        return super.release(instance);
    }
}
