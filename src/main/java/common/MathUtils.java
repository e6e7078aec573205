package common;

/**
 * Steps of the generated hashCode/toString of the app's value classes.
 */
public final class MathUtils {
    private MathUtils() {
    }

    /** One hash step: (accumulated + value) * multiplier. */
    public static int combineHash(int value, int accumulated, int multiplier) {
        return (accumulated + value) * multiplier;
    }

    /** Appends the last field and the closing text, and returns the whole text. */
    public static String appendAndFinish(StringBuilder sb, int value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }
}
