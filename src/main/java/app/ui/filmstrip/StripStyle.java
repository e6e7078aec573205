package app.ui.filmstrip;

/**
 * How a film strip draws its items: the size of an item against the strip and the gap between
 * items, as fractions of the strip height.
 */
public final class StripStyle {
    public final float itemScale;
    public final float gapRatio;

    public StripStyle(float itemScale, float gapRatio) {
        this.itemScale = itemScale;
        this.gapRatio = gapRatio;
    }
}
