package app.math;

/**
 * Helpers moved out of their callers: string concatenation, and the seek-bar label position
 * (a - b) * length + offset, used right-to-left as (1 - fraction) * width + start.
 */
public final class MathUtils {
    private MathUtils() {
    }

    public static String concat(String prefix, String value) {
        return prefix + value;
    }

    public static float lerp(float a, float b, float length, float offset) {
        return (a - b) * length + offset;
    }
}
