package app.media2;

import java.util.ArrayList;
import java.util.List;

/**
 * A material ShapePath that also keeps the shadow operations of the outline it draws, so a
 * ResolutionAnchor can replay them.
 */
public class ShapePath extends com.google.android.material.shape.ShapePath {
    /** One entry per shadow step: {fromAngle, toAngle, x, y}. */
    public final List<float[]> shadowOperations = new ArrayList<>();

    public ShapePath() {
        super();
    }

    /**
     * Starts over at (startX, 0) with the shadow facing shadowStartAngle.
     */
    public void reset(float startX, float shadowStartAngle, float shadowSweepAngle) {
        super.reset(startX, 0.0f, shadowStartAngle, shadowSweepAngle);
        shadowOperations.clear();
    }

    @Override
    public void lineTo(float x, float y) {
        super.lineTo(x, y);
    }

    /**
     * Adds a turn of the shadow to the given angle at the current end point, when the angle
     * changes.
     */
    public void addConnectingShadow(float targetShadowAngle) {
        if (currentShadowAngle == targetShadowAngle) {
            return;
        }
        float sweep = ((targetShadowAngle - currentShadowAngle) + 360.0f) % 360.0f;
        if (sweep > 180.0f) {
            return;
        }
        shadowOperations.add(new float[]{currentShadowAngle, targetShadowAngle, endX, endY});
        currentShadowAngle = targetShadowAngle;
    }
}
