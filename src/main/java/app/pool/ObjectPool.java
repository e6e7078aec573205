package app.pool;

/**
 * A pool of reusable objects: acquire returns a pooled object or null; release hands one back and
 * tells whether the pool kept it.
 */
public interface ObjectPool {
    Object acquire();

    boolean release(Object obj);
}
