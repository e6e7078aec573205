package util;

/**
 * Small string and hash steps that the compiler moved out of their callers (outlined): prefix
 * concatenation for event names, and one step of a data-class hashCode.
 */
public final class MathUtils {
    private MathUtils() {
    }

    /** prefix followed by value, e.g. ("VIEWER_DATA ", "PDF") gives "VIEWER_DATA PDF". */
    public static String concat(String prefix, String value) {
        return prefix + value;
    }

    /** One hashCode step: (value + accumulated) * multiplier. */
    public static int hashInt(int value, int accumulated, int multiplier) {
        return (Integer.hashCode(value) + accumulated) * multiplier;
    }
}
