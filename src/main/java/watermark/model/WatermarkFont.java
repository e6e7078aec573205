package watermark.model;

/**
 * The watermark fonts, in the order the font list shows them. Default draws with the system
 * typeface (no font resource).
 */
public enum WatermarkFont implements AnchorType {
    Default(null);

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final Integer resId;

    private WatermarkFont(Integer resId) {
        this.resId = resId;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    /** The font's name shown in the font list; null shows the constant's name. */
    public final Integer getTitleRes() {
        return null;
    }

    @Override
    public final Integer getResId() {
        return this.resId;
    }
}
