/*
 * Keeps only a dirty flag for the two-part layout. invalidateAll sets it and requests a rebind,
 * and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public final class PairLinearBindingImpl extends PairLinearBinding {
    /**
     * Four view ids mapped to indices 1 to 4, filled once at class load.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the instance lock that invalidateAll and executeBindings also take.
            if (dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    static {
        sViewsWithIds.put(2131362290, 1);
        sViewsWithIds.put(2131361977, 2);
        sViewsWithIds.put(2131362291, 3);
        sViewsWithIds.put(2131361978, 4);
    }


    public PairLinearBindingImpl(Object _bindingComponent, View _root, LinearLayout first, LinearLayout second) {
        super(_bindingComponent, _root, first, second);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    /** Written by the layout mapper when it builds this binding (the bind flags are dirtyFlags). */
    public long mDirtyFlags;
}
