/*
 * Three horizontal alignment choices. Each carries the drawable resource id of its icon, returned
 * through the ResolutionAnchor interface's getIconResId.
 */
package watermark.model;

public enum Alignment implements ResolutionAnchor {
    LEFT(2131231457),
    CENTER(2131231458),
    RIGHT(2131231459);
    
    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final int iconResId;

    private Alignment(int iconResId2) {
        this.iconResId = iconResId2;
    }

    @Override
    public final int getIconResId() {
        return this.iconResId;
    }
}
