package progress;

/**
 * How a progress indicator looks: its indicator colours, track colour, thickness, corner radius,
 * direction and how it grows when shown or hidden (0 none, 1 outward, 2 inward).
 */
public class IndicatorSpec {
    public int[] indicatorColors = new int[]{0xFF6750A4};
    public int trackColor;
    public int thickness = 4;
    public int cornerRadius;
    public boolean inverse;
    public int showBehavior;
    public int hideBehavior;

    /** Keeps the values usable: at least one colour, a corner radius within half the thickness. */
    public void validate() {
        if (this.indicatorColors == null || this.indicatorColors.length == 0) {
            this.indicatorColors = new int[]{0xFF6750A4};
        }
        if (this.cornerRadius > this.thickness / 2) {
            this.cornerRadius = this.thickness / 2;
        }
    }
}
