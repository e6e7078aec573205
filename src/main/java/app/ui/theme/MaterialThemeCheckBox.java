/*
 * A check box that can tint its button with colors taken from the current theme.
 * setUseMaterialThemeColors either installs a lazily built, cached ColorStateList or clears the
 * tint. onAttachedToWindow reinstalls the themed tint when the flag is set but the button has no
 * tint list.
 */
package app.ui.theme;

import compat.ButtonTintCompat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import com.google.android.material.color.MaterialColors;

import widget.AppCheckBox;

public final class MaterialThemeCheckBox extends AppCheckBox {
    // Enabled/disabled combined with checked/unchecked, in the order of the tint colors below.
    public static final int[][] stateList = {{android.R.attr.state_enabled, android.R.attr.state_checked}, {android.R.attr.state_enabled, -android.R.attr.state_checked}, {-android.R.attr.state_enabled, android.R.attr.state_checked}, {-android.R.attr.state_enabled, -android.R.attr.state_checked}};
    /**
     * Built on the first request and reused by every later call.
     */
    public ColorStateList tintList;
    public boolean useMaterialThemeColors;

    private ColorStateList getMaterialThemeColorsTintList() {
        if (this.tintList == null) {
            // The colors follow stateList's order: enabled checked, enabled unchecked, disabled
            // checked, then disabled unchecked.
            int[] colors = new int[4];
            int activeColor = MaterialColors.getColor(this, 2130968856);
            int inactiveColor = MaterialColors.getColor(this, 2130968875);
            int surfaceColor = MaterialColors.getColor(this, 2130968897);
            // layer blends each color over the surface color at the given alpha. An enabled
            // checked box is fully the active color, an enabled unchecked one is 54% of the
            // inactive color, and both disabled states are 38% of the inactive color.
            colors[0] = MaterialColors.layer(surfaceColor, activeColor, 1.0f);
            colors[1] = MaterialColors.layer(surfaceColor, inactiveColor, 0.54f);
            colors[2] = MaterialColors.layer(surfaceColor, inactiveColor, 0.38f);
            colors[3] = MaterialColors.layer(surfaceColor, inactiveColor, 0.38f);
            this.tintList = new ColorStateList(stateList, colors);
        }
        return this.tintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The tint is only restored when none is present, so a tint list set by other code is
        // kept.
        if (this.useMaterialThemeColors && ButtonTintCompat.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            ButtonTintCompat.setButtonTintList(this, getMaterialThemeColorsTintList());
        } else {
            // Clearing the tint leaves the cached tintList in place for a later re-enable.
            ButtonTintCompat.setButtonTintList(this, null);
        }
    }

    public MaterialThemeCheckBox(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
