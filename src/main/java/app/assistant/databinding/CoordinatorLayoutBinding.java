/*
 * Binds a layout whose one mapped view is its CoordinatorLayout root. With no variables or
 * observed fields, the flags only record whether the first bind has happened, and executeBindings
 * clears them.
 */
package app.assistant.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public final class CoordinatorLayoutBinding extends ViewDataBinding {
    public static final int layoutId = 0;

    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public CoordinatorLayoutBinding(View view) {
        this(view, mapViews(view));
    }

    private static Object[] mapViews(View view) {
        // One slot and no id map, so slot 0 holds the CoordinatorLayout that the constructor
        // casts.
        Object[] bindings = ViewDataBinding.mapBindings(null, view, 1, null, null);
        return bindings;
    }

    private CoordinatorLayoutBinding(View view, Object[] bindings) {
        super(null, view, 0);
        // invalidateAll below replaces this value with 1 before any bind runs.
        this.dirtyFlags = -1L;
        ((CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(view);
        this.invalidateAll();
    }
}
