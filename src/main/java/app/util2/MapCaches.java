/*
 * Holds two process-wide raw HashMaps, unsynchronized, that callers use as shared caches.
 */
package app.util2;

import java.util.HashMap;

public abstract class MapCaches {

    public static final HashMap cache = new HashMap();
    public static final HashMap indexCache = new HashMap();
}
