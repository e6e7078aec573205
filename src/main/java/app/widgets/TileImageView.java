package app.widgets;

import java.util.ArrayList;

/**
 * The container of a tile layout: its child elements, minimum size, layout mode, and whether a
 * new layout pass is needed.
 */
public class TileImageView extends ResolutionDimension {
    public final ArrayList<ResolutionDimension> children = new ArrayList<>();
    public final MeasureState measureState = new MeasureState();
    public int minWidth;
    public int minHeight;
    public int layoutMode;

    @Override
    public void setWidth(int width) {
        super.setWidth(Math.max(width, this.minWidth));
    }

    @Override
    public void setHeight(int height) {
        super.setHeight(Math.max(height, this.minHeight));
    }

    /** Marks the layout for a new pass with the current mode. */
    public void updateLayout() {
        this.measureState.needsLayout = true;
    }

    public static final class MeasureState {
        public boolean needsLayout;
    }
}
