package helpers;

/**
 * Steps of the generated hashCode/toString of the app's value classes.
 */
public final class StringHelpers {
    private StringHelpers() {
    }

    /** Appends value, label, next, nextLabel (a field, the next field's label, ...). */
    public static StringBuilder appendFields(StringBuilder sb, int value, String label, int next, String nextLabel) {
        return sb.append(value).append(label).append(next).append(nextLabel);
    }

    /** Appends the last field and the closing text, and returns the whole text. */
    public static String appendAndBuild(StringBuilder sb, String value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    /** One hash step with a nullable string: (accumulated + hash of value, 0 for null) * multiplier. */
    public static int hashString(int accumulated, int multiplier, String value) {
        return (accumulated + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
