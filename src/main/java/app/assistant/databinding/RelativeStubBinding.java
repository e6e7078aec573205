/*
 * Binding for a RelativeLayout that contains one view stub, with no data variables. Each pass
 * clears the dirty flag, then runs pending bindings on the stub's own binding once the stub has
 * been inflated, so the child is refreshed together with this parent. The layout and the stub are
 * also exposed as the container and stubHolder aliases. sViewsWithIds maps three IDs to slots 1 to
 * 3.
 */
package app.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

public final class RelativeStubBinding
extends RelativeStubBindingBase {
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds;

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the child is flushed, so an invalidateAll during the
            // flush leaves it set for another pass.
            this.mDirtyFlags = 0;
        }
        // getBinding returns null until the stub is inflated, so early passes skip the child.
        androidx.databinding.ViewDataBinding stubBinding = (androidx.databinding.ViewDataBinding) this.mStub.getBinding();
        if (stubBinding != null) {
            executeBindingsOn(stubBinding);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // A single bit is enough, because the pass does the same work whatever the flags hold.
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public RelativeStubBinding(Object object, View view, RelativeLayout relativeLayout, androidx.databinding.ViewStubProxy viewStubProxy) {
        super(object, view, relativeLayout, viewStubProxy);
        // Both aliases are set after super and point at the objects the base class stored.
        // container is typed as View.
        this.container = mLayout;
        this.stubHolder = mStub;
    }

    static {
        SparseIntArray sparseIntArray;
        sViewsWithIds = sparseIntArray = new SparseIntArray();
        sparseIntArray.put(2131362475, 1);
        sViewsWithIds.put(2131362474, 2);
        sViewsWithIds.put(2131362648, 3);
    }

    /** sViewsWithIds under the name the layout mapper uses. */
    public static final android.util.SparseIntArray viewsWithIds;

    static {
        // The same SparseIntArray instance as sViewsWithIds.
        viewsWithIds = sViewsWithIds;
    }

    /** Written by the layout mapper when it builds this binding (the bind flags are mDirtyFlags). */
    public long dirtyFlags;

    /** mLayout under the name the layout mapper uses. */
    public android.view.View container;

    /** mStub under the name the layout mapper uses. */
    public androidx.databinding.ViewStubProxy stubHolder;
}
