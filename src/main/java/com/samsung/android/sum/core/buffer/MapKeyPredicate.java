/*
 * Tests each String key against a HashMap captured at construction. It returns
 * MediaBufferBase.keyMatches for kind 0 and keyDiffers for any other kind.
 */
package com.samsung.android.sum.core.buffer;

import java.util.HashMap;
import java.util.function.Predicate;

/** Tests a key against the captured map; kind selects the check. */
public final class MapKeyPredicate implements Predicate {
    public final int kind;
    /**
     * The reference is held, not copied, so the tests see changes made to the map after
     * construction.
     */
    public final HashMap map;

    public MapKeyPredicate(HashMap map, int kind) {
        this.kind = kind;
        this.map = map;
    }

    @Override
    public final boolean test(Object obj) {
        boolean ret;
        int kind = this.kind;
        HashMap map = this.map;
        switch (kind) {
            case 0: ret = MediaBufferBase.keyMatches((String) obj, map); break;
            default: ret = MediaBufferBase.keyDiffers((String) obj, map);
        }
        return ret;
    }
}
