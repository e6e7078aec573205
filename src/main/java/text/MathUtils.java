package text;

/**
 * String building helpers of log messages.
 */
public final class MathUtils {
    private MathUtils() {
    }

    /** prefix + first + separator + second + suffix, in a builder to append more to. */
    public static StringBuilder buildMessage(String prefix, String separator, String suffix, int first, int second) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first).append(separator).append(second).append(suffix);
        return builder;
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
