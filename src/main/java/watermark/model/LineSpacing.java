/*
 * Five line spacing steps whose ratios rise by 0.052 each: 0.104, 0.156, 0.208, 0.26 and 0.312, so
 * RIGHT is three times LEFT. getRatio and getValue return the same float.
 */
package watermark.model;

public enum LineSpacing {
    LEFT(0.104f),
    LEFT_MID(0.156f),
    CENTER(0.208f),
    RIGHT_MID(0.26f),
    RIGHT(0.312f);
    
    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final float ratio;

    private LineSpacing(float ratio2) {
        this.ratio = ratio2;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final float getRatio() {
        return this.ratio;
    }

    /** The spacing as a fraction of the preview height. */
    public final float getValue() {
        return this.ratio;
    }
}
