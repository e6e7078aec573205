package app.util;

import java.io.File;

/** File name helpers. */
public final class FileNameUtils {
    private FileNameUtils() {
    }

    /** The text after the last '.' of the file's name; "" when the name has none. */
    public static String getExtension(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }
}
