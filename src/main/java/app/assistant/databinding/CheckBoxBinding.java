package app.assistant.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import O0.a_2;

/**
 * The checkbox is itself the layout root, and b() returns it.
 */
public final class CheckBoxBinding implements a_2 {

    public final AppCompatCheckBox firstCheckBox;
    public final AppCompatCheckBox secondCheckBox;

    public CheckBoxBinding(AppCompatCheckBox firstCheckBox, AppCompatCheckBox secondCheckBox) {
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
    }

    @Override
    public final View b() {
        return this.firstCheckBox;
    }

    /**
     * A null root throws with the argument name. A root that is not an AppCompatCheckBox fails the
     * cast.
     */
    public static CheckBoxBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            AppCompatCheckBox secondCheckBox = (AppCompatCheckBox) rootView;
            // Both fields reference the root view.
            return new CheckBoxBinding(secondCheckBox, secondCheckBox);
        }
    }
}
