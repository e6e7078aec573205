/*
 * Draws a corner as a straight diagonal cut from (0, radius × scale) to (radius × scale, 0), since
 * sin 90° is 1 and sin 0° is 0; angle is unused.
 */
package app.media2;

public final class RotateTransformer extends com.google.android.material.shape.CornerTreatment {
    @Override
    public final void getCornerPath(com.google.android.material.shape.ShapePath shapePath, float angle, float scale, float radius) {
        shapePath.reset(0.0f, radius * scale, 180.0f, 90.0f);
        double radiusValue = radius;
        shapePath.lineTo((float) (Math.sin(Math.toRadians(90.0f)) * radiusValue * scale), (float) (Math.sin(Math.toRadians(0.0f)) * radiusValue * scale));
    }
}
