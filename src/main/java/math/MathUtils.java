package math;

/**
 * String concatenation moved out of its callers (EXIF value labels such as "ISO 100").
 */
public final class MathUtils {
    private MathUtils() {
    }

    public static String concat(String prefix, String value) {
        return prefix + value;
    }
}
