package app.assistant.text;

import app.format.SizeFormat;

/**
 * Size text of the resize settings (selected and total resized bytes).
 */
public final class DragCallback {
    private DragCallback() {
    }

    public static String formatSize(long bytes) {
        return SizeFormat.format(bytes);
    }
}
