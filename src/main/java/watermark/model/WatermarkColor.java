package watermark.model;

/**
 * The watermark colours, in the order the colour pickers list them. A White frame pairs with dark
 * text (see WatermarkInfo.getTextColorRes).
 */
public enum WatermarkColor implements FrameColor {
    White(android.R.color.white),
    Black(android.R.color.black);

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final int resId;

    private WatermarkColor(int resId) {
        this.resId = resId;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    @Override
    public final int getResId() {
        return this.resId;
    }
}
