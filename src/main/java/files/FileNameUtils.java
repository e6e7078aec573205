package files;

import java.io.File;

/**
 * File name parts: the extension after the last dot ("" when none) and the name before it.
 */
public final class FileNameUtils {
    private FileNameUtils() {
    }

    public static String getExtension(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }

    public static String getBaseName(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? name : name.substring(0, dot);
    }
}
