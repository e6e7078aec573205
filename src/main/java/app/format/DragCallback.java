package app.format;

/**
 * Size text of the resize screen's subtitles.
 */
public final class DragCallback {
    private DragCallback() {
    }

    public static String formatSize(long bytes) {
        return SizeFormat.format(bytes);
    }
}
