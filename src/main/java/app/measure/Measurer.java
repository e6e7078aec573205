package app.measure;

import app.layout.MeasureParams;
import app.widgets.ResolutionDimension;

/**
 * Measures one element and writes the result into the params.
 */
public interface Measurer {
    void measure(ResolutionDimension element, MeasureParams params);
}
