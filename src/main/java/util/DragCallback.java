package util;

/**
 * Text of a row's file size.
 */
public final class DragCallback {
    private DragCallback() {
    }

    /**
     * The size in bytes as short text (see app.format.DragCallback.formatSize), after prefix;
     * style and precision select the short form and are kept for the callers' shape.
     */
    public static String format(int style, int precision, long bytes, String prefix) {
        return prefix + app.format.DragCallback.formatSize(bytes);
    }
}
