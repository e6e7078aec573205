/*
 * Static pass-throughs that read and set a compound button's button tint through
 * CompoundButtonCompat, which handles the platform differences for callers.
 */
package compat;

import android.content.res.ColorStateList;
import android.widget.CompoundButton;

import androidx.core.widget.CompoundButtonCompat;

/**
 * The button tint of a compound button (androidx.core.widget.CompoundButtonCompat).
 */
public final class ButtonTintCompat {
    /**
     * Private constructor: the class only holds static methods and is never instantiated.
     */
    private ButtonTintCompat() {
    }

    public static ColorStateList getButtonTintList(CompoundButton button) {
        return CompoundButtonCompat.getButtonTintList(button);
    }

    public static void setButtonTintList(CompoundButton button, ColorStateList tint) {
        CompoundButtonCompat.setButtonTintList(button, tint);
    }
}
