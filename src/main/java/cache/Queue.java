package cache;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Items a session keeps by key until it is recycled.
 */
public final class Queue {
    public final ConcurrentHashMap<Object, Object> items = new ConcurrentHashMap<>();
}
