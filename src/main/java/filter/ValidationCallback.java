package filter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * A length limit on a text field that reports its outcome: an edit that had to be cut to the
 * maximum length calls showPendingError(); an edit that fits calls validate().
 */
public abstract class ValidationCallback extends InputFilter.LengthFilter {
    public ValidationCallback(int maxLength) {
        super(maxLength);
    }

    public abstract void showPendingError();

    public abstract void validate();

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        CharSequence result = super.filter(source, start, end, dest, dstart, dend);
        if (result != null) {
            showPendingError();
        } else {
            validate();
        }
        return result;
    }
}
