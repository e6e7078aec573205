/*
 * Runs once the input dialog is shown, because the AlertDialog buttons exist only after that
 * point. It stores the positive button on the fragment. It then replaces the click handlers of
 * both buttons with the app's own.
 */
package app.dialog3;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Button;

import kotlin.jvm.internal.Intrinsics;

import app.ui.assistant.ClickHandler;
import app.assistant.databinding.TextInputBinding;
import app.assistant.view.ViewClickListener;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final InputDialogFragment owner;

    public final AlertDialog dialog;

    public final TextInputBinding binding;

    public DialogShowListener(final InputDialogFragment owner, final AlertDialog dialog, final TextInputBinding binding) {
        super();
        this.owner = owner;
        this.dialog = dialog;
        this.binding = binding;
    }

    @Override
    public final void onShow(final DialogInterface dialogInterface) {
        final InputDialogFragment owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        final TextInputBinding binding = this.binding;
        Intrinsics.checkNotNullParameter(binding, "$binding");
        final AlertDialog dialog = this.dialog;
        // -1 is the positive button and -2 the negative button of DialogInterface. Setting a click
        // listener on the Button view replaces the dialog's own handler, so a tap no longer closes
        // the dialog by itself.
        final Button button = dialog.getButton(-1);
        // The button is stored even when it is null, so the fragment's field may stay null.
        owner.positiveButton = button;
        if (button != null) {
            button.setOnClickListener(new ViewClickListener(owner, binding, dialog, 2));
        }
        // There is no null check here because InputDialogFragment always builds the dialog with a
        // negative button.
        dialog.getButton(-2).setOnClickListener(new ClickHandler(12, dialog));
    }
}
