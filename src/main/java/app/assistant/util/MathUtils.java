package app.assistant.util;

/**
 * String concatenation moved out of its callers (log messages).
 */
public final class MathUtils {
    private MathUtils() {
    }

    public static String concat(String prefix, String value) {
        return prefix + value;
    }
}
