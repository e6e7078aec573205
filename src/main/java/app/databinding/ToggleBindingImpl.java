/*
 * Keeps the bind cycle for the toggle row as one dirty flag. invalidateAll raises it and requests
 * a rebind, and hasPendingBindings reports it. executeBindings lowers the flag and leaves the
 * switch and texts unchanged.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SeslToggleSwitch;

public final class ToggleBindingImpl extends ToggleBinding {
    /**
     * Three view ids mapped to indices 1 to 3, filled once at class load.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags;

    @Override
    public final boolean hasPendingBindings() {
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
            // Cleared under the lock, so hasPendingBindings returns false once this finishes,
            // unless invalidateAll runs again.
            dirtyFlags = 0L;
        }
    }

    static {
        sViewsWithIds.put(2131362845, 1);
        sViewsWithIds.put(2131362849, 2);
        sViewsWithIds.put(2131362747, 3);
    }


    public ToggleBindingImpl(Object _bindingComponent, View _root, LinearLayout container, SeslToggleSwitch toggle, TextView title, TextView summary) {
        super(_bindingComponent, _root, container, toggle, title, summary);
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
