package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

public final class RadioItemBindingImpl extends RadioItemBinding {
    /**
     * Keys are id ints and values the indices 1 to 4. The static block fills it once, and all
     * instances share it.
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
        sViewsWithIds.put(2131361971, 1);
        sViewsWithIds.put(2131362845, 2);
        sViewsWithIds.put(2131362849, 3);
        sViewsWithIds.put(2131361932, 4);
    }


    public RadioItemBindingImpl(Object _bindingComponent, View _root, TextView title, RadioButton radioButton, LinearLayout container, TextView subtitle, TextView summary) {
        super(_bindingComponent, _root, title, radioButton, container, subtitle, summary);
    }

    @Override
    public final void T0() {
        synchronized (this) {
            // Marks the binding dirty before Y0 runs, so R0 returns true until O0 clears it.
            dirtyFlags = 1L;
        }
        Y0();
    }

    @Override
    public final boolean W0(int localFieldId, int fieldId, Object obj) {
        return false;
    }
}
