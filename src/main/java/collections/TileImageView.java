package collections;

/**
 * Array helpers (the ArraysKt.contains of the permission checks).
 */
public final class TileImageView {
    private TileImageView() {
    }

    /** True when the array holds an element equal to value (null matches null). */
    public static boolean contains(Object[] array, Object value) {
        return kotlin.collections.ArraysKt.contains(array, value);
    }
}
