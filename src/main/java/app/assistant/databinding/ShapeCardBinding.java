/*
 * Binding for the ShapeImageLayoutBinding layout that carries no data: the constructor passes its
 * views up unchanged, and executeBindings, invalidateAll and hasPendingBindings only work on a
 * flags word. viewIdToIndex records the slot of three views with ids and is also published as
 * viewsWithIds.
 */
package app.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.material.imageview.ShapeableImageView;

public final class ShapeCardBinding extends ShapeImageLayoutBinding {
    public static final SparseIntArray viewIdToIndex;
    /**
     * Starts at zero and the constructor does not invalidate, so nothing is pending until
     * invalidateAll sets 1.
     */
    public long dirtyFlags = 0L;

    public ShapeCardBinding(Object paramObject, View paramView, LinearLayout paramLinearLayout, ShapeableImageView paramShapeableImageView, RelativeLayout paramRelativeLayout, ImageView paramImageView) {
        super(paramObject, paramView, paramLinearLayout, paramShapeableImageView, paramRelativeLayout, paramImageView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all the work, since the layout binds no expressions.
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        // Three ids map to slots 1 to 3; whatever fills slots from this table must read them back
        // in that order.
        sparseIntArray.put(2131362229, 1);
        viewIdToIndex.put(2131362871, 2);
        viewIdToIndex.put(2131362161, 3);
    }

    /** viewIdToIndex under the name the layout mapper uses. */
    public static final android.util.SparseIntArray viewsWithIds;

    static {
        // Assigned in a later static block, so the table is complete when the alias is set.
        viewsWithIds = viewIdToIndex;
    }
}
