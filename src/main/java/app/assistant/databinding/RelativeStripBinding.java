/*
 * Binding over a single RelativeLayout with no data variables, whose passes do nothing but reset
 * the dirty flag. invalidateAll marks the binding with 1 and requests a rebind. Its sViewsWithIds
 * maps six IDs to slots 1 to 6, and the layout is also exposed through the container alias, which
 * is typed as View.
 */
package app.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

public final class RelativeStripBinding
extends RelativeBindingBaseAlt {
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds;

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so resetting the flag under the lock is the entire pass.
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
            // A single bit is enough; it keeps hasPendingBindings true until the next pass.
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public RelativeStripBinding(Object object, View view, RelativeLayout relativeLayout) {
        super(object, view, relativeLayout);
        // Set after super so the alias names the same RelativeLayout as mLayout. A cast is needed
        // to use it as one.
        this.container = mLayout;
    }

    static {
        SparseIntArray sparseIntArray;
        sViewsWithIds = sparseIntArray = new SparseIntArray();
        sparseIntArray.put(2131362011, 1);
        sViewsWithIds.put(2131362881, 2);
        sViewsWithIds.put(2131362475, 3);
        sViewsWithIds.put(2131362474, 4);
        sViewsWithIds.put(2131362322, 5);
        sViewsWithIds.put(2131362225, 6);
    }

    /** sViewsWithIds under the name the layout mapper uses. */
    public static final android.util.SparseIntArray viewsWithIds;

    static {
        // Refers to the same map object as sViewsWithIds, not a copy.
        viewsWithIds = sViewsWithIds;
    }

    /** Written by the layout mapper when it builds this binding (the bind flags are mDirtyFlags). */
    public long dirtyFlags;

    /** mLayout under the name the layout mapper uses. */
    public android.view.View container;
}
