/*
 * Tracks one dirty flag for the radio row. invalidateAll sets it to 1 and calls requestRebind, and
 * hasPendingBindings stays true until executeBindings resets it to 0. Resetting the flag is the
 * only work executeBindings does.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

public final class RadioItemBindingImpl extends RadioItemBinding {
    /**
     * Four view ids, each mapped to an index from 1 to 4, filled once at class load.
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
            dirtyFlags = 0L;
        }
    }

    static {
        sViewsWithIds.put(2131361971, 1);
        sViewsWithIds.put(2131362845, 2);
        sViewsWithIds.put(2131362849, 3);
        sViewsWithIds.put(2131361932, 4);
    }


    public RadioItemBindingImpl(Object _bindingComponent, View _root, TextView title, RadioButton radioButton, LinearLayout container, TextView subtitle, TextView summary) {
        super(_bindingComponent, _root, title, radioButton, container, subtitle, summary);
    }

    @Override
    public final void invalidateAll() {
        // Written under the lock, so a concurrent hasPendingBindings sees either the old or the
        // new value of the long.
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
