/*
 * Binding around one RelativeLayout with no data variables. A pass only clears the dirty flag, and
 * invalidateAll sets it to 1 and requests a rebind. sViewsWithIds maps six view IDs to slots 1 to
 * 6, and the layout is also exposed through the container alias, which is typed as View.
 */
package app.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

public final class RelativeLayoutStripBinding
extends RelativeLayoutBindingBase {
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds;

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, because there are no variables or child
            // bindings to update.
            this.mDirtyFlags = 0;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // hasPendingBindings stays true from here until executeBindings runs.
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public RelativeLayoutStripBinding(Object object, View view, RelativeLayout relativeLayout) {
        super(object, view, relativeLayout);
        // Assigned after super, so it refers to the RelativeLayout the base class stored; it is
        // typed as View.
        this.container = mLayout;
    }

    static {
        SparseIntArray sparseIntArray;
        sViewsWithIds = sparseIntArray = new SparseIntArray();
        sparseIntArray.put(2131362011, 1);
        sViewsWithIds.put(2131362881, 2);
        sViewsWithIds.put(2131362475, 3);
        sViewsWithIds.put(2131362474, 4);
        sViewsWithIds.put(2131362325, 5);
        sViewsWithIds.put(2131362226, 6);
    }

    /** sViewsWithIds under the name the layout mapper uses. */
    public static final android.util.SparseIntArray viewsWithIds;

    static {
        // Shares the instance with sViewsWithIds, so the two names always hold the same entries.
        viewsWithIds = sViewsWithIds;
    }

    /** Written by the layout mapper when it builds this binding (the bind flags are mDirtyFlags). */
    public long dirtyFlags;

    /** mLayout under the name the layout mapper uses. */
    public android.view.View container;
}
