package app.assistant.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

/** Closing helpers of the dialogs and dialog-like option screens. */
public final class DialogExtensions {
    private DialogExtensions() {
    }

    /**
     * Closes the dialog: a DialogFragment is dismissed (allowing state loss when immediate); for a
     * screen shown as a dialog the soft keyboard it may have opened is hidden (the caller then
     * leaves the screen). result is not used.
     */
    public static void closeDialog(Fragment fragment, boolean immediate, Object result) {
        if (fragment instanceof DialogFragment) {
            DialogFragment dialog = (DialogFragment) fragment;
            if (immediate) {
                dialog.dismissAllowingStateLoss();
            } else {
                dialog.dismiss();
            }
            return;
        }
        View view = fragment.getView();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /** closeDialog with defaults: bit 2 of mask gives immediate = false, bit 4 gives result = null. */
    public static void closeDialog$default(Fragment fragment, boolean immediate, Object result, int mask) {
        if ((mask & 2) != 0) {
            immediate = false;
        }
        if ((mask & 4) != 0) {
            result = null;
        }
        closeDialog(fragment, immediate, result);
    }
}
