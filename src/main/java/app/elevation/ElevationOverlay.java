/*
 * Tints a background color to show elevation when the theme enables elevation overlays. The theme
 * flag, the colors and the display density are read once in the constructor. applyElevation blends
 * the overlay color over a background matching the surface color by an amount that grows with
 * elevation. It may then add a faint accent layer, and it finally puts back the caller's original
 * alpha.
 */
package app.elevation;

import app.graphics.ColorHelper;
import app.theme.ViewUtils;

import android.content.Context;
import android.graphics.Color;

import com.google.android.material.color.MaterialColors;
import com.samsung.android.gallery.assistant.R;

public final class ElevationOverlay {
    /**
     * Math.round of 5.1 gives 5, the alpha at which the accent layer is drawn.
     */
    public static final int ALPHA_SCALE = (int) Math.round(5.1000000000000005);
    public final boolean elevationOverlayEnabled;
    public final float displayDensity;
    public final int backgroundColor;
    public final int surfaceColor;
    public final int overlayColor;

    public ElevationOverlay(Context context) {
        boolean elevationOverlayEnabled = ViewUtils.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        int overlayColor = MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0);
        int surfaceColor = MaterialColors.getColor(context, R.attr.elevationOverlayAccentColor, 0);
        int backgroundColor = MaterialColors.getColor(context, R.attr.colorSurface, 0);
        float displayDensity = context.getResources().getDisplayMetrics().density;

        this.elevationOverlayEnabled = elevationOverlayEnabled;
        this.overlayColor = overlayColor;
        this.surfaceColor = surfaceColor;
        this.backgroundColor = backgroundColor;
        this.displayDensity = displayDensity;
    }

    public final int applyElevation(float elevation, int backgroundColor) {
        // The overlay only applies to backgrounds that match the surface color
        if (!this.elevationOverlayEnabled || ColorHelper.setAlpha(backgroundColor, 255) != this.backgroundColor) {
            return backgroundColor;
        }
        // Elevation is divided by density and mapped to (4.5 × ln(1 + x) + 2) percent, capped at
        // 1.0. For example, elevation 4 with density 2 gives 4.5 × 1.099 + 2 ≈ 6.9, so fraction ≈
        // 0.069. Zero or negative elevation or density gives 0.
        float fraction = (elevation <= 0.0f || this.displayDensity <= 0.0f) ? 0.0f : Math.min(((((float) Math.log1p(elevation / this.displayDensity) * 4.5f) + 2.0f) / 100.0f), 1.0f);
        // The alpha is kept aside so that layering works on the opaque color and the caller's
        // transparency is put back at the end.
        int alpha = Color.alpha(backgroundColor);
        int modulateColor = MaterialColors.layer(ColorHelper.setAlpha(backgroundColor, 255), this.overlayColor, fraction);
        // The accent layer in surfaceColor is added only when some overlay was applied and that
        // color is non-zero. The two-argument layer call draws it at its own alpha of 5.
        if (fraction > 0.0f && this.surfaceColor != 0) {
            modulateColor = MaterialColors.layer(modulateColor, ColorHelper.setAlpha(this.surfaceColor, ALPHA_SCALE));
        }
        return ColorHelper.setAlpha(modulateColor, alpha);
    }
}
