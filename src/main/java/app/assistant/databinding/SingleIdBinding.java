package app.assistant.databinding;

import android.view.View;

/**
 * There is no view map and no T0 call in the constructor, so dirtyFlags begins at 0 and R0 is
 * false until T0 sets it to 1.
 */
public final class SingleIdBinding extends androidx.databinding.f_2 {
    public static final int defaultIndex = 0;
    public long dirtyFlags;

    public SingleIdBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }

    @Override
    public final boolean W0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean R0() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void O0() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public final void T0() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        Y0();
    }
}
