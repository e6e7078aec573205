/*
 * A shared thread-safe pool that holds at most 16 released instances.
 */
package pool;

import androidx.core.util.Pools.SynchronizedPool;

public abstract class Pools {

    public static final SynchronizedPool POOL = new SynchronizedPool(16);
}
