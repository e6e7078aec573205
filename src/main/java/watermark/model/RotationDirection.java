/*
 * Three tilt choices: LEFT at -30 degrees, NORMAL at 0 and RIGHT at 30. Each also carries its
 * icon's drawable resource id. getDegree returns the angle as an int, and getValue returns the
 * same angle widened to float.
 */
package watermark.model;

public enum RotationDirection implements ResolutionAnchor {
    LEFT(-30, 2131231463),
    NORMAL(0, 2131231464),
    RIGHT(30, 2131231465);
    
    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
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

    /** The rotation in degrees. */
    public final float getValue() {
        return this.degree;
    }
}
