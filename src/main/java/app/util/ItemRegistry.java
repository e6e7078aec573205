package app.util;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Map helpers.
 */
public final class ItemRegistry {
    private ItemRegistry() {
    }

    /** A read-only map of one entry. */
    public static Map register(Pair pair) {
        return MapsKt.mapOf(pair);
    }
}
