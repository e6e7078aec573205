package app.assistant.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Root-only binding: one slot, no id map and no variables, so W0 always returns false.
 */
public final class ConstraintBinding extends androidx.databinding.f_2 {
    public static final int defaultIndex;
    public long dirtyFlags = -1L;

    static {
        defaultIndex = 0;
    }

    public ConstraintBinding(View paramView) {
        // The single slot holds only the ConstraintLayout root.
        this(paramView, androidx.databinding.f_2.V0(paramView, 1, null, null));
    }

    private ConstraintBinding(View paramView, Object[] paramArrayOfObject) {
        super(0, paramView, null);
        ((ConstraintLayout)paramArrayOfObject[0]).setTag((Object)null);
        b1(paramView);
        // Replaces the initial -1 in dirtyFlags with 1.
        T0();
    }

    @Override
    public final void O0() {
        synchronized (this) {
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean R0() {
        synchronized (this) {
            if (this.dirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public final void T0() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        Y0();
    }

    @Override
    public final boolean W0(int paramInt1, int paramInt2, Object paramObject) {
        return false;
    }
}
