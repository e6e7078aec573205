package strings;

/**
 * String building helpers.
 */
public final class MathUtils {
    private MathUtils() {
    }

    /** first followed by second. */
    public static String concat(String first, String second) {
        return first + second;
    }

    /**
     * Starts "prefix first middle second suffix", e.g. ("before = ", ", after = ", " (", 3, 2)
     * gives "before = 3, after = 2 ("; callers append the rest.
     */
    public static StringBuilder appendCounts(String prefix, String middle, String suffix, int first, int second) {
        return new StringBuilder(prefix).append(first).append(middle).append(second).append(suffix);
    }
}
