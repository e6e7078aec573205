/*
 * Holds the sizes of one laid-out element. Setting a measured size also overwrites the working
 * width or height, while the plain setters leave the measured values untouched. TileImageView
 * overrides the plain setters to clamp to its minimum size.
 */
package app.widgets;

/**
 * One measured element of a TileImageView layout: its size behaviour per axis (0 horizontal,
 * 1 vertical), dimension ratio, constraint types, size and measured results.
 */
public class ResolutionDimension {
    /**
     * Index 0 is horizontal and 1 vertical, matching constraintTypes. Both axes start FIXED.
     */
    public final SizeBehavior[] behaviors = {SizeBehavior.FIXED, SizeBehavior.FIXED};
    public final int[] constraintTypes = new int[2];
    public float ratio;
    public int baseline;
    protected int width;
    protected int height;
    protected int measuredWidth;
    protected int measuredHeight;
    protected boolean hasBaseline;

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * After measuring, width equals measuredWidth. A later setWidth can move width away, for
     * example to a minimum, without changing measuredWidth.
     */
    public void setMeasuredWidth(int measuredWidth) {
        this.measuredWidth = measuredWidth;
        this.width = measuredWidth;
    }

    public void setMeasuredHeight(int measuredHeight) {
        this.measuredHeight = measuredHeight;
        this.height = measuredHeight;
    }

    public int getMeasuredWidth() {
        return this.measuredWidth;
    }

    public int getMeasuredHeight() {
        return this.measuredHeight;
    }

    public void setHasBaseline(boolean hasBaseline) {
        this.hasBaseline = hasBaseline;
    }

    public boolean hasBaseline() {
        return this.hasBaseline;
    }
}
