package endicon;

import android.widget.AutoCompleteTextView;

/**
 * The dropdown of a text field: its text view and whether its popup shows.
 */
public final class DropdownHelper {
    public final AutoCompleteTextView autoComplete;
    public boolean popupShowing;
    public boolean wasShowing;

    public DropdownHelper(AutoCompleteTextView autoComplete) {
        this.autoComplete = autoComplete;
    }

    public void setPopupShowing(boolean showing) {
        this.popupShowing = showing;
        this.autoComplete.setActivated(showing);
    }
}
