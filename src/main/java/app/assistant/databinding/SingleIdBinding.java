/*
 * Minimal binding with no observed fields and no variables, built from a caller-supplied local
 * field count, root and component. Its dirty state is one bit: invalidateAll sets it and requests
 * a rebind, and executeBindings clears it without touching any view.
 */
package app.assistant.databinding;

import android.view.View;

public final class SingleIdBinding extends androidx.databinding.ViewDataBinding {
    public static final int defaultIndex = 0;
    /**
     * Starts at 0 and the constructor does not invalidate, so nothing is pending until
     * invalidateAll runs.
     */
    public long dirtyFlags;

    public SingleIdBinding(int localFieldCount, View root, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
