/*
 * Two vertical placement choices, top and bottom, each carrying its icon's drawable resource id
 * through ResolutionAnchor.getIconResId.
 */
package watermark.model;

public enum Gravity implements ResolutionAnchor {
    TOP(2131231460),
    BOT(2131231456);
    
    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final int iconResId;

    private Gravity(int iconResId2) {
        this.iconResId = iconResId2;
    }

    @Override
    public final int getIconResId() {
        return this.iconResId;
    }
}
