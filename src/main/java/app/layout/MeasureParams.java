package app.layout;

import app.widgets.SizeBehavior;

/**
 * In and out values of one element measure: behaviours and dimensions in, measured size and
 * baseline out.
 */
public final class MeasureParams {
    public SizeBehavior horizontalBehavior;
    public SizeBehavior verticalBehavior;
    public int horizontalDimension;
    public int verticalDimension;
    public int measuredWidth;
    public int measuredHeight;
    public int measuredBaseline;
    public boolean measuredHasBaseline;
    public boolean useCurrentDimensions;
    public int measureStrategy;
}
