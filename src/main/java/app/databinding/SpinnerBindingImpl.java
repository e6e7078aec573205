/*
 * Runs a dirty-flag bind cycle for the drop-down row. invalidateAll sets the flag to 1 and calls
 * requestRebind, and executeBindings resets it to 0. hasPendingBindings returns true only while
 * the flag is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

public final class SpinnerBindingImpl extends SpinnerBinding {
    /**
     * Four view ids mapped to indices 1 to 4, filled once at class load.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags;

    @Override
    public final boolean hasPendingBindings() {
        // Taking the instance lock pairs this read with the writes in invalidateAll and
        // executeBindings.
        synchronized (this) {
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
        sViewsWithIds.put(2131362706, 1);
        sViewsWithIds.put(2131362010, 2);
        sViewsWithIds.put(2131362845, 3);
        sViewsWithIds.put(2131362851, 4);
    }


    public SpinnerBindingImpl(Object _bindingComponent, View _root, Spinner spinner, TextView title, TextView summary) {
        super(_bindingComponent, _root, spinner, title, summary);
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
