package text;

/**
 * Log text helpers.
 */
public final class Concat {
    private Concat() {
    }

    /** A builder holding prefix + value + suffix; callers append the rest. */
    public static StringBuilder builder(String prefix, String value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }
}
