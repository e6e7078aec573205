package app.util;

/**
 * One step of a data-class hashCode, moved out of its callers: (value + accumulated) * multiplier.
 */
public final class MathUtils {
    private MathUtils() {
    }

    public static int combineHash(int value, int accumulated, int multiplier) {
        return (Integer.hashCode(value) + accumulated) * multiplier;
    }
}
