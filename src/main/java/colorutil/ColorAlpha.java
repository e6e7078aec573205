package colorutil;

/** Colour helpers. */
public final class ColorAlpha {
    private ColorAlpha() {
    }

    /** The colour with its alpha replaced (0 to 255). */
    public static int withAlpha(int color, int alpha) {
        return (color & 0x00FFFFFF) | ((alpha & 0xFF) << 24);
    }
}
