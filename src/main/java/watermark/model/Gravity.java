package watermark.model;

/**
 * Each gravity carries its icon resource for ResolutionAnchor; only top and bottom exist.
 */
public enum Gravity implements ResolutionAnchor {
    TOP(2131231460),
    BOT(2131231456);
    
    private static final K6.a_2 $ENTRIES = com.samsung.context.sdk.samsunganalytics.internal.sender.c.s(values());
    private final int iconResId;

    private Gravity(int iconResId2) {
        this.iconResId = iconResId2;
    }

    @Override
    public final int getIconResId() {
        return this.iconResId;
    }
}
