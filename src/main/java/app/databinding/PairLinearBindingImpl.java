package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public final class PairLinearBindingImpl extends PairLinearBinding {
    /**
     * Four ids map to indices 1 to 4. The static block fills it once for all instances.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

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
        sViewsWithIds.put(2131362290, 1);
        sViewsWithIds.put(2131361977, 2);
        sViewsWithIds.put(2131362291, 3);
        sViewsWithIds.put(2131361978, 4);
    }


    public PairLinearBindingImpl(Object _bindingComponent, View _root, LinearLayout first, LinearLayout second) {
        super(_bindingComponent, _root, first, second);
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
