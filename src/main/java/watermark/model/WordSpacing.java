/*
 * Five word spacing steps with uneven gaps: 0.125, 0.1771, 0.25, 0.31 and 0.375. CENTER is twice
 * LEFT and RIGHT three times LEFT. getRatio and getValue return the same float.
 */
package watermark.model;

public enum WordSpacing {
    LEFT(0.125f),
    LEFT_MID(0.1771f),
    CENTER(0.25f),
    RIGHT_MID(0.31f),
    RIGHT(0.375f);
    
    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final float ratio;

    private WordSpacing(float ratio2) {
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
