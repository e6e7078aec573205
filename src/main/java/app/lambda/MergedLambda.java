package app.lambda;

import app.dialog2.AssistantActionDialog;
import app.touch.ItemTouchListener;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Reorder listener of the edit-action-order dialog (kind 3): a dragged action moves in the
 * dialog's repository list (the order that the save button stores) and in the list shown.
 */
public final class MergedLambda implements ItemTouchListener {
    public final int kind;
    public final Object owner;

    public MergedLambda(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        if (!(this.owner instanceof AssistantActionDialog)) {
            return false;
        }
        AssistantActionDialog dialog = (AssistantActionDialog) this.owner;
        ArrayList items = dialog.presenter.items;
        if (fromPosition < 0 || toPosition < 0 || fromPosition >= items.size() || toPosition >= items.size()) {
            return false;
        }
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(items, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(items, i, i - 1);
            }
        }
        dialog.adapter.notifyItemMoved(fromPosition, toPosition);
        return true;
    }
}
