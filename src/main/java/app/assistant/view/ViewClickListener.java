package app.assistant.view;

import android.app.AlertDialog;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import app.assistant.databinding.TextInputBinding;
import app.dialog3.InputDialogFragment;

/**
 * Positive button of the text input dialog (kind 2): hands the entered text to the dialog's
 * receiver and closes the dialog. An empty text leaves the dialog open.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final InputDialogFragment owner;
    public final TextInputBinding binding;
    public final AlertDialog dialog;
    public final int kind;

    public ViewClickListener(InputDialogFragment owner, TextInputBinding binding, AlertDialog dialog, int kind) {
        this.owner = owner;
        this.binding = binding;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        TextView field = this.binding.input;
        Editable editable = field != null ? field.getEditableText() : null;
        String text = editable != null ? editable.toString().trim() : "";
        if (text.isEmpty()) {
            return;
        }
        if (this.owner.configHolder != null) {
            this.owner.configHolder.invoke(text);
        }
        this.dialog.dismiss();
    }
}
