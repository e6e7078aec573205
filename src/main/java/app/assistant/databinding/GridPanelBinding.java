/*
 * Concrete binding for the grid panel layout with nothing bound. A long flag records whether a
 * rebind is pending: invalidateAll sets it and schedules a rebind, and executeBindings clears it.
 * sViewsWithIds maps three view ids to indices 1 to 3 and is also exposed as viewsWithIds.
 */
package app.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.samsung.android.gallery.assistant.common.compare.GridView;

public final class GridPanelBinding extends GridListBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at 0, so a new binding reports no pending work until invalidateAll is called.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds.put(2131362823, 1);
        sViewsWithIds.put(2131362517, 2);
        sViewsWithIds.put(2131362835, 3);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind, since there are no expressions.
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true until executeBindings runs.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object data, int fieldId) {
        // No fields are observed, so no change is ever reported.
        return false;
    }

    public GridPanelBinding(Object bindingComponent, View root, LinearLayout container, RecyclerView recycler,
            GridView grid, TextView emptyText) {
        super(bindingComponent, root, container, recycler, grid, emptyText);
    }

    /** sViewsWithIds under the name the layout mapper uses. */
    public static final android.util.SparseIntArray viewsWithIds;

    static {
        viewsWithIds = sViewsWithIds;
    }
}
