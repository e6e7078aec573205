/*
 * Five font size steps from Small to ExtraLarge, each a larger fraction than the last. getSize
 * gives the double as stored, and getValue gives the same number narrowed to float.
 */
package watermark.model;

public enum FontSize {
    Small(0.01875d),
    Medium(0.02396d),
    Normal(0.02916d),
    Large(0.03538d),
    ExtraLarge(0.0416d);
    
    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final double size;

    private FontSize(double size2) {
        this.size = size2;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final double getSize() {
        return this.size;
    }

    /** The size as a fraction of the preview height. */
    public final float getValue() {
        return (float) this.size;
    }
}
