/*
 * Binds a layout that is only a ConstraintLayout root with no data: mapBindings fills a single
 * slot, so no id table is needed. The flags start fully set, the constructor invalidates once, and
 * executeBindings just clears them, so the binding is pending only until its first run.
 */
package app.assistant.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintBinding extends androidx.databinding.ViewDataBinding {
    public static final int defaultIndex;
    public long dirtyFlags = -1L;

    static {
        defaultIndex = 0;
    }

    public ConstraintBinding(View paramView) {
        // One slot, the root, and null for the id table because no child is looked up by id.
        this(paramView, androidx.databinding.ViewDataBinding.mapBindings(null, paramView, 1, null, null));
    }

    private ConstraintBinding(View paramView, Object[] paramArrayOfObject) {
        super(null, paramView, 0);
        ((ConstraintLayout)paramArrayOfObject[0]).setTag((Object)null);
        // The root's tag is cleared just above, then setRootTag links the view to this binding.
        setRootTag(paramView);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
        return false;
    }

    /** Read by callers only to load this class first; no meaning of its own. */
    public static int initMarker;
}
