/*
 * A one-argument cleanup function with two shared instances. RELEASE (kind 0) casts its argument
 * to an action item adapter and releases it; DISMISS (kind 1) casts it to an assistant action
 * dialog and dismisses it. A null argument is ignored, and an argument of the other type throws
 * ClassCastException.
 */
package app.assistant;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import app.dialog2.AssistantActionDialog;

import app.adapter2.ObservableListAdapter;

import app.action2.ActionItemAdapter;

import kotlin.jvm.functions.Function1;

import android.app.Dialog;

public final class CloseAction extends Lambda implements Function1 {
    public static final CloseAction RELEASE;
    public static final CloseAction DISMISS;
    public final int kind;

    /**
     * An arity of 1 matches Function1; both shared instances pass 1.
     */
    public CloseAction(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    static {
        RELEASE = new CloseAction(1, 0);
        DISMISS = new CloseAction(1, 1);
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                ObservableListAdapter adapter = (ActionItemAdapter) value;
                if (adapter != null) {
                    adapter.release();
                }
                break;
            default:
                Dialog dialog = (AssistantActionDialog) value;
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
