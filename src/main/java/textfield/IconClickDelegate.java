package textfield;

/**
 * The action of a text field's end icon, run when the icon is clicked.
 */
public interface IconClickDelegate {
    void onIconClick();
}
