package watermark.model;

/**
 * The watermark colours, in the order the colour pickers list them. A White frame pairs with dark
 * text (see WatermarkInfo.getTextColorRes).
 */
public enum WatermarkColor implements FrameColor {
    // The titles are the strings watermark_color_white and watermark_color_black.
    White(android.R.color.white, 2131952246),
    Black(android.R.color.black, 2131952247);

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final int resId;
    private final int titleRes;

    private WatermarkColor(int resId, int titleRes) {
        this.resId = resId;
        this.titleRes = titleRes;
    }

    /** The colour's name shown in the colour lists (a string resource). */
    public final int getTitleRes() {
        return this.titleRes;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    @Override
    public final int getResId() {
        return this.resId;
    }
}
