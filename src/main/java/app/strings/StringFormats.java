package app.strings;

/**
 * Message text helpers.
 */
public final class StringFormats {
    private StringFormats() {
    }

    /** prefix followed by the number, e.g. (7, "unsupport viewtype = ") gives "unsupport viewtype = 7". */
    public static String concatIntSuffix(int value, String prefix) {
        return prefix + value;
    }
}
