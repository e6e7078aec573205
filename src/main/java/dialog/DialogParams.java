package dialog;

/**
 * Parameters of a multiple-choice list dialog: which rows start checked (null: none).
 */
public class DialogParams {
    public boolean[] checkedItems;

    public DialogParams() {
    }

    public DialogParams(boolean[] checkedItems) {
        this.checkedItems = checkedItems;
    }
}
