/*
 * Routes button clicks of a MessageDialog using AssistantDialog's static helpers. Type 0 sends a
 * DialogTypeEvent with code 2 and dismisses the dialog. Every other type passes the click to
 * handleCancel.
 */
package app.dialog3;

import app.assistant.action2.DialogTypeEvent;

import android.content.DialogInterface;

public final class FragmentClickListener implements DialogInterface.OnClickListener {
    public final int type;

    public final MessageDialog owner;

    public FragmentClickListener(final MessageDialog owner, final int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        switch (this.type) {
            case 0: {
                final MessageDialog owner = this.owner;
                AssistantDialog.sendEvent(owner, new DialogTypeEvent(owner.dialogType, 2));
                owner.dismiss();
                return;
            }
            default:
                // Unlike DialogClickListener, any type other than 0 is treated as cancel.
                AssistantDialog.handleCancel(this.owner);
        }
    }
}
