package textfield;

import android.view.View;
import android.widget.EditText;

/**
 * The clear-text end icon of a text field: a click empties the field; the icon shows only while
 * there is text.
 */
public class ClearTextDelegate {
    public EditText editText;
    public View iconView;

    public ClearTextDelegate(EditText editText, View iconView) {
        this.editText = editText;
        this.iconView = iconView;
    }

    /** Shows the icon only while the field has text. */
    public void updateState() {
        if (this.iconView != null) {
            boolean hasText = this.editText != null && this.editText.getText() != null && this.editText.getText().length() > 0;
            this.iconView.setVisibility(hasText ? View.VISIBLE : View.GONE);
        }
    }
}
