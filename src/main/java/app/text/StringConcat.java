package app.text;

/**
 * String helpers.
 */
public final class StringConcat {
    private StringConcat() {
    }

    /** first followed by second, e.g. (packageName, ".fileprovider"). */
    public static String concat(String first, String second) {
        return first + second;
    }
}
