package cache;

import androidx.collection.LruCache;

/**
 * A small cache of per-file check results, keyed by the hash of the file's identity, size and
 * date; the least recently used entries go first.
 */
public final class TaskQueue extends LruCache<Integer, Integer> {
    public TaskQueue(int maxSize) {
        super(maxSize);
    }
}
