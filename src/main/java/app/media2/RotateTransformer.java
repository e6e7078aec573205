package app.media2;

public final class RotateTransformer extends com.bumptech.glide.d_2 {
    @Override
    public final void G(T1.u_2 shapePath, float scale, float radius) {
        shapePath.d(radius * scale, 180.0f, 90.0f);
        double radiusValue = radius;
        // sin(90°) is 1 and sin(0°) is 0, so this passes (radius * scale, 0).
        shapePath.c((float) (Math.sin(Math.toRadians(90.0f)) * radiusValue * scale), (float) (Math.sin(Math.toRadians(0.0f)) * radiusValue * scale));
    }
}
