package format;

/**
 * File name helpers of the format lookup.
 */
public final class FileFormatLookup {
    private FileFormatLookup() {
    }

    /** The text after the last dot of the file name, or "" when the name has none. */
    public static String extensionOf(String path) {
        if (path == null) {
            return "";
        }
        int slash = path.lastIndexOf('/');
        int dot = path.lastIndexOf('.');
        return dot > slash ? path.substring(dot + 1) : "";
    }
}
