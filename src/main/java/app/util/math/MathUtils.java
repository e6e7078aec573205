package app.util.math;

/** Text helpers for size logs. */
public final class MathUtils {
    private MathUtils() {
    }

    /** "label1" + width + "label2" + height + "label3", left open for more. */
    public static StringBuilder formatDecodeInfo(String label1, String label2, String label3, int width, int height) {
        return new StringBuilder(label1).append(width).append(label2).append(height).append(label3);
    }
}
