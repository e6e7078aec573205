package format;

/**
 * Log text helpers.
 */
public final class MathUtils {
    private MathUtils() {
    }

    /**
     * Starts a message "prefix first separator second suffix", e.g. ("size: ", ", ", " - ", 3, 4)
     * gives "size: 3, 4 - "; callers append the rest.
     */
    public static StringBuilder startMessage(String prefix, String separator, String suffix, int first, int second) {
        return new StringBuilder(prefix).append(first).append(separator).append(second).append(suffix);
    }
}
