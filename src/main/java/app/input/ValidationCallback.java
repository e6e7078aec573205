package app.input;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Length limit on a text field that also reports whether the edit fit: onInvalid when the edit
 * was cut to the limit (or refused), onValid when it was taken as typed.
 */
public abstract class ValidationCallback extends InputFilter.LengthFilter {
    public ValidationCallback(int max) {
        super(max);
    }

    public abstract void onInvalid();

    public abstract void onValid();

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        CharSequence result = super.filter(source, start, end, dest, dstart, dend);
        if (result != null) {
            onInvalid();
        } else {
            onValid();
        }
        return result;
    }
}
