package textfield;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

/**
 * The show/hide-password end icon of a text field: a click switches between masked and plain text;
 * the icon is checked while the text shows.
 */
public class PasswordToggleDelegate {
    public EditText editText;
    public View iconView;

    public PasswordToggleDelegate(EditText editText, View iconView) {
        this.editText = editText;
        this.iconView = iconView;
    }

    /** Marks the icon activated while the text is shown unmasked. */
    public void updateState() {
        if (this.iconView != null && this.editText != null) {
            boolean masked = this.editText.getTransformationMethod() instanceof PasswordTransformationMethod;
            this.iconView.setActivated(!masked);
        }
    }
}
