/*
 * Handles key presses for two dialog kinds, with the type given at construction choosing the kind.
 * Type 0 treats the owner as an AssistantDialog and consumes the back key (code 4) only while its
 * layout is not cancelable. Any other type treats the owner as a PermissionDialogFragment and
 * finishes its activity on back.
 */
package app.dialog3;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class DialogKeyListener implements DialogInterface.OnKeyListener {
    public final int type;

    public final androidx.fragment.app.DialogFragment owner;

    public DialogKeyListener(androidx.fragment.app.DialogFragment owner, final int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final boolean onKey(final DialogInterface dialogInterface, final int keyCode, final KeyEvent keyEvent) {
        switch (this.type) {
            case 0: {
                final AssistantDialog dialog = (AssistantDialog) this.owner;
                // Swallow the back key while the dialog may not be cancelled
                if (keyCode == 4) {
                    if (!dialog.getLayout().cancelable) {
                        return true;
                    }
                }
                // Returning false lets the dialog's own back and key handling run.
                return false;
            }
            default: {
                final PermissionDialogFragment fragment = (PermissionDialogFragment) this.owner;
                final boolean consumed = keyCode == 4;
                if (consumed) {
                    fragment.activity.finish();
                }
                // Returning true marks back as handled, so the dialog's default cancel does not
                // also run.
                return consumed;
            }
        }
    }
}
