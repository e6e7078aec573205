package collections;

import java.util.Collection;

/**
 * Size hint of an iterable for presizing a list: its size when it is a collection, else 10.
 */
public final class Iterables {
    private Iterables() {
    }

    public static int sizeOrDefault(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
