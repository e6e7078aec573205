package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import A.l_2;

import androidx.databinding.f_2;

public final class FrameGridBindingImpl extends FrameGridBinding {
    /**
     * Eight ids map to indices 1 to 8, one more than the slot count.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags;

    @Override
    public final boolean R0() {
        // True only while dirtyFlags is nonzero; it does not consult the nested bindings.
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
        // Only this field is cleared under the lock; the child calls below run outside it.
        synchronized (this) {
            dirtyFlags = 0L;
        }
        f_2 childBinding;

        // Walks header first, then slot1 to slot7. Each e is cast to f_2, and P0 is called on it.
        childBinding = (f_2) this.header.e;
        // A slot whose e is null is skipped, so any slot may lack a nested binding.
        if (childBinding != null) {
            childBinding.P0();
        }
        childBinding = (f_2) this.slot1.e;
        if (childBinding != null) {
            childBinding.P0();
        }
        childBinding = (f_2) this.slot2.e;
        if (childBinding != null) {
            childBinding.P0();
        }
        childBinding = (f_2) this.slot3.e;
        if (childBinding != null) {
            childBinding.P0();
        }
        childBinding = (f_2) this.slot4.e;
        if (childBinding != null) {
            childBinding.P0();
        }
        childBinding = (f_2) this.slot5.e;
        if (childBinding != null) {
            childBinding.P0();
        }
        childBinding = (f_2) this.slot6.e;
        if (childBinding != null) {
            childBinding.P0();
        }
        childBinding = (f_2) this.slot7.e;
        if (childBinding != null) {
            childBinding.P0();
        }
    }

    static {
        sViewsWithIds.put(2131362315, 1);
        sViewsWithIds.put(2131361975, 2);
        sViewsWithIds.put(2131362578, 3);
        sViewsWithIds.put(2131362752, 4);
        sViewsWithIds.put(2131362749, 5);
        sViewsWithIds.put(2131362306, 6);
        sViewsWithIds.put(2131362708, 7);
        sViewsWithIds.put(2131362188, 8);
    }


    public FrameGridBindingImpl(Object _bindingComponent, View _root, l_2 header, FrameLayout frame, l_2 slot1, l_2 slot2, l_2 slot3, l_2 slot4, l_2 slot5, l_2 slot6, l_2 slot7) {
        super(_bindingComponent, _root, header, frame, slot1, slot2, slot3, slot4, slot5, slot6, slot7);
    }

    @Override
    public final void T0() {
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
