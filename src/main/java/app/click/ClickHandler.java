package app.click;

import android.view.View;

import app.dialog3.AssistantDialog;

/**
 * Click on a dialog's own cancel view (kind 1): the same as its negative button (reports the
 * cancel for the dialog type and closes the dialog).
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (this.target instanceof AssistantDialog) {
            AssistantDialog.handleCancel((AssistantDialog) this.target);
        }
    }
}
