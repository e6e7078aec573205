/*
 * Prepares the paints and colours for drawing a shadow: three black tones that differ only in
 * alpha, a fully transparent clear paint, and a dithered fill paint with a separate copy for
 * edges. The gradient colour and stop arrays are static, so every instance shares them.
 */
package app.shadow;

import android.graphics.Paint;
import android.graphics.Path;

import colorutil.ColorAlpha;

public final class ShadowDrawer {
    public static final int[] gradientColors3 = new int[3];
    public static final float[] gradientPositions3 = {0.0f, 0.5f, 1.0f};
    public static final int[] gradientColors4 = new int[4];
    /**
     * The first two stops are both 0, so the first two colours meet at the start with no band
     * between them.
     */
    public static final float[] gradientPositions4 = {0.0f, 0.0f, 0.5f, 1.0f};

    public final Path path = new Path();

    public final Paint shadowPaint;

    public final Paint clearPaint;

    public final Paint gradientPaint;

    public final Paint edgePaint;

    public int startColor;

    public int middleColor;

    public int endColor;

    public ShadowDrawer() {
        Paint paint = new Paint();
        this.shadowPaint = paint;
        // -16777216 is 0xFF000000, opaque black; the start, middle and end colours differ only in
        // the alpha passed: 68, 20 and 0.
        int startAlphaColor = ColorAlpha.withAlpha(-16777216, 68);
        this.startColor = startAlphaColor;
        this.middleColor = ColorAlpha.withAlpha(-16777216, 20);
        this.endColor = ColorAlpha.withAlpha(-16777216, 0);
        paint.setColor(startAlphaColor);
        Paint paint2 = new Paint();
        this.clearPaint = paint2;
        paint2.setColor(0);
        // 4 = Paint.DITHER_FLAG
        Paint paint3 = new Paint(4);
        this.gradientPaint = paint3;
        paint3.setStyle(Paint.Style.FILL);
        // The Paint copy constructor takes over the dither flag and fill style; later changes to
        // either paint do not reach the other.
        this.edgePaint = new Paint(this.gradientPaint);
    }
}
