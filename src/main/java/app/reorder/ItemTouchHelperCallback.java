package app.reorder;

import androidx.recyclerview.widget.ItemTouchHelper;

import app.dragdrop.DragStartListener;

/**
 * A drag owner whose rows are reordered by its ItemTouchHelper; a long press on a row's handle
 * starts the drag through it.
 */
public class ItemTouchHelperCallback implements DragStartListener {
    public ItemTouchHelper mItemTouchHelper;

    public ItemTouchHelperCallback() {
    }

    public ItemTouchHelperCallback(ItemTouchHelper itemTouchHelper) {
        this.mItemTouchHelper = itemTouchHelper;
    }
}
