package app.text;

/**
 * Log text helpers.
 */
public final class StringTemplates {
    private StringTemplates() {
    }

    /**
     * Starts "prefix first separator second suffix", e.g. ("size: ", ", ", " - ", 3, 4) gives
     * "size: 3, 4 - "; callers append the rest.
     */
    public static StringBuilder build(String prefix, String separator, String suffix, int first, int second) {
        return format.MathUtils.startMessage(prefix, separator, suffix, first, second);
    }
}
