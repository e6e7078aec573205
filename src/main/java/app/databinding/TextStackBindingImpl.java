package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class TextStackBindingImpl extends TextStackBinding {
    /**
     * Left unassigned here, so the static block must create the array before its puts run.
     */
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    @Override
    public final boolean R0() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void O0() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // Only two ids, indices 1 and 2.
        sViewsWithIds.put(2131362845, 1);
        sViewsWithIds.put(2131362849, 2);
    }

    public TextStackBindingImpl(View _root, LinearLayout container, TextView title, TextView summary, Object _bindingComponent) {
        super(_root, container, title, summary, _bindingComponent);
    }

    @Override
    public final void T0() {
        // Sets the flag under the lock, then calls Y0 outside it.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        Y0();
    }

    @Override
    public final boolean W0(int localFieldId, int fieldId, Object obj) {
        return false;
    }
}
