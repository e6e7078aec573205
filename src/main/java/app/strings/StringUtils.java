package app.strings;

/** String helpers that were moved out of their callers. */
public final class StringUtils {
    private StringUtils() {
    }

    /** prefix followed by value, e.g. ("RESULT_EDIT_LIST_ITEM ", "REDUCE"). */
    public static String concat(String prefix, String value) {
        return prefix + value;
    }
}
