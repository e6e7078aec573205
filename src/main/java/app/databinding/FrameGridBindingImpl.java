/*
 * Runs the bind cycle for the grid frame. invalidateAll marks the binding dirty and asks for a
 * rebind, and hasPendingBindings reports that flag. executeBindings clears the flag, then pushes
 * pending work down into the header and into each slot whose stub has been inflated. No local
 * fields are observed, so in this class only invalidateAll raises the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewStubProxy;

import androidx.databinding.ViewDataBinding;

public final class FrameGridBindingImpl extends FrameGridBinding {
    /**
     * Filled once at class load with eight view ids, each mapped to an index from 1 to 8.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Zero means there is nothing to bind; invalidateAll sets it to 1.
     */
    public long dirtyFlags;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flag is cleared before the children run, under the same lock the readers take. A
            // request that arrives during the child passes sets it again and is not lost.
            dirtyFlags = 0L;
        }
        ViewDataBinding childBinding;

        childBinding = (ViewDataBinding) this.header.getBinding();
        // A ViewStubProxy has no binding until its stub is inflated, so an uninflated header or
        // slot is skipped.
        if (childBinding != null) {
            executeBindingsOn(childBinding);
        }
        childBinding = (ViewDataBinding) this.slot1.getBinding();
        if (childBinding != null) {
            executeBindingsOn(childBinding);
        }
        childBinding = (ViewDataBinding) this.slot2.getBinding();
        if (childBinding != null) {
            executeBindingsOn(childBinding);
        }
        childBinding = (ViewDataBinding) this.slot3.getBinding();
        if (childBinding != null) {
            executeBindingsOn(childBinding);
        }
        childBinding = (ViewDataBinding) this.slot4.getBinding();
        if (childBinding != null) {
            executeBindingsOn(childBinding);
        }
        childBinding = (ViewDataBinding) this.slot5.getBinding();
        if (childBinding != null) {
            executeBindingsOn(childBinding);
        }
        childBinding = (ViewDataBinding) this.slot6.getBinding();
        if (childBinding != null) {
            executeBindingsOn(childBinding);
        }
        childBinding = (ViewDataBinding) this.slot7.getBinding();
        if (childBinding != null) {
            executeBindingsOn(childBinding);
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


    public FrameGridBindingImpl(Object _bindingComponent, View _root, ViewStubProxy header, FrameLayout frame, ViewStubProxy slot1, ViewStubProxy slot2, ViewStubProxy slot3, ViewStubProxy slot4, ViewStubProxy slot5, ViewStubProxy slot6, ViewStubProxy slot7) {
        super(_bindingComponent, _root, header, frame, slot1, slot2, slot3, slot4, slot5, slot6, slot7);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observed fields exist, so no field change ever asks for a rebind.
        return false;
    }

    /** Written by the layout mapper when it builds this binding (the bind flags are dirtyFlags). */
    public long mDirtyFlags;
}
