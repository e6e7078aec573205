package watermark.model;

/**
 * Degrees are symmetric around NORMAL: LEFT is -30 and RIGHT is +30; each constant also carries
 * its icon resource.
 */
public enum RotationDirection implements ResolutionAnchor {
    LEFT(-30, 2131231463),
    NORMAL(0, 2131231464),
    RIGHT(30, 2131231465);
    
    private static final K6.a_2 $ENTRIES = com.samsung.context.sdk.samsunganalytics.internal.sender.c.s(values());
    private final int degree;
    private final int iconResId;

    private RotationDirection(int degree2, int iconResId2) {
        this.degree = degree2;
        this.iconResId = iconResId2;
    }

    @Override
    public final int getIconResId() {
        return this.iconResId;
    }

    public final int getDegree() {
        return this.degree;
    }
}
