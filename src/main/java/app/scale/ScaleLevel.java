/*
 * Six scale steps in increasing order, each with a multiplier from 1.0 for SMALL up to 2.0 for
 * EXTRA_HUGE, so ordinal order matches ratio order.
 */
package app.scale;

public enum ScaleLevel {
    SMALL(1.0f),
    MEDIUM(1.15f),
    LARGE(1.3f),
    EXTRA_LARGE(1.5f),
    HUGE(1.7f),
    EXTRA_HUGE(2.0f);

    private final float ratio;

    ScaleLevel(float ratio) {
        this.ratio = ratio;
    }

    public final float getRatio() {
        return ratio;
    }
}
