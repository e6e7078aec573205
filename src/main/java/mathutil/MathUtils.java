package mathutil;

/**
 * Helpers of data-class hashCode and toString.
 */
public final class MathUtils {
    private MathUtils() {
    }

    /** One hashCode step: (hash of value + result) * multiplier. */
    public static int combineHash(int value, int result, int multiplier) {
        return (Integer.hashCode(value) + result) * multiplier;
    }

    /** Appends the value and the closing text, and returns the whole string. */
    public static String appendAndClose(StringBuilder builder, int value, String close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }
}
