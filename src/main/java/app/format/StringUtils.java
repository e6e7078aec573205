package app.format;

/**
 * Log text helper moved out of its callers: the message followed by the number.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** ("count: ", 3) is written concatIntSuffix(3, "count: ") and gives "count: 3". */
    public static String concatIntSuffix(int value, String message) {
        return message + value;
    }
}
