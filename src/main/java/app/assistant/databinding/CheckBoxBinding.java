/*
 * Wraps a checkbox view as a ViewBinding. bind casts the given root to AppCompatCheckBox, throwing
 * ClassCastException on any other type, and stores that one view in both fields; getRoot returns
 * the first field.
 */
package app.assistant.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import androidx.viewbinding.ViewBinding;

public final class CheckBoxBinding implements ViewBinding {

    public final AppCompatCheckBox firstCheckBox;
    public final AppCompatCheckBox secondCheckBox;

    public CheckBoxBinding(AppCompatCheckBox firstCheckBox, AppCompatCheckBox secondCheckBox) {
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
    }

    @Override
    public final View getRoot() {
        return this.firstCheckBox;
    }

    public static CheckBoxBinding bind(View rootView) {
        if (rootView == null) {
            // A null root fails with the parameter name as the message.
            throw new NullPointerException("rootView");
        } else {
            AppCompatCheckBox secondCheckBox = (AppCompatCheckBox) rootView;
            return new CheckBoxBinding(secondCheckBox, secondCheckBox);
        }
    }
}
