package recycler;

import androidx.recyclerview.widget.ItemTouchHelper;

/** Drag-to-reorder helper of a list, driven by the given touch callback. */
public class ActionResult extends ItemTouchHelper {
    public ActionResult(ItemTouchHelper.Callback callback) {
        super(callback);
    }
}
