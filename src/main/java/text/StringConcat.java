/*
 * Joins two strings in order; a null argument becomes the text "null".
 */
package text;

/**
 * String concatenation helper.
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
