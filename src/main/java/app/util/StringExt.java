package app.util;

/**
 * Path text helpers.
 */
public final class StringExt {
    private StringExt() {
    }

    /**
     * The path as shown under the root: path without the leading root (for example
     * ("/storage/emulated/0/", "/storage/emulated/0/DCIM/GalleryAssistant") gives
     * "DCIM/GalleryAssistant"). A path outside the root is returned whole, a null path as "".
     */
    public static String joinPath(String root, String path) {
        if (path == null || path.isEmpty()) {
            return "";
        }
        if (root != null && !root.isEmpty() && path.startsWith(root)) {
            return path.substring(root.length());
        }
        return path;
    }
}
