/*
 * Runs a dirty-flag bind cycle for the two-line text row. invalidateAll sets the flag to 1 and
 * requests a rebind, and executeBindings resets it to 0 without changing any view.
 * hasPendingBindings is true in between.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class TextPairBindingImpl extends TextPairBinding {
    /**
     * Three view ids mapped to indices 1 to 3, filled once at class load.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the instance lock that the two writers also hold.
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
        sViewsWithIds.put(2131362845, 1);
        sViewsWithIds.put(2131362849, 2);
        sViewsWithIds.put(2131362304, 3);
    }


    public TextPairBindingImpl(Object _bindingComponent, View _root, LinearLayout top, LinearLayout bottom, TextView title, TextView summary) {
        super(_bindingComponent, _root, top, bottom, title, summary);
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
