/*
 * Routes button clicks of an AssistantDialog by the type chosen at construction. Type 0 sends a
 * DialogTypeEvent with code 2 and dismisses the dialog. Type 1 passes the click to handleCancel.
 * Every other type sends code 1 and dismisses.
 */
package app.dialog3;

import app.assistant.action2.DialogTypeEvent;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int type;

    public final AssistantDialog owner;

    public DialogClickListener(AssistantDialog owner, final int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        switch (this.type) {
            case 0: {
                final AssistantDialog owner = this.owner;
                // The event is sent before dismiss() so the dialog is still open when it reports
                // the choice.
                AssistantDialog.sendEvent(owner, new DialogTypeEvent(owner.dialogType, 2));
                owner.dismiss();
                return;
            }
            case 1:
                AssistantDialog.handleCancel(this.owner);
                return;
            default: {
                final AssistantDialog owner = this.owner;
                AssistantDialog.sendEvent(owner, new DialogTypeEvent(owner.dialogType, 1));
                owner.dismiss();
                return;
            }
        }
    }
}
