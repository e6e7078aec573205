/*
 * Binds a layout with four view stubs and an included check-box layout, and no data variables. A
 * pass clears the dirty flag and runs pending bindings on each stub that has an inflated binding,
 * from first to fourth. The public constructor maps the view tree into a 10-slot array. The
 * private constructor wraps the stubs in ViewStubProxy objects, binds the include, links each stub
 * to this binding, tags the root and schedules the first pass.
 */
package app.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class FourStubBinding
extends FourStubBindingBase {
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds;

    @Override
    public final void executeBindings() {
        // The flags are cleared under the lock. With no variables there is nothing else to
        // compute, so the stubs are flushed on every pass.
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
        // A stub that has not been inflated yet returns null and is skipped; it is reached on a
        // later pass once inflated.
        androidx.databinding.ViewDataBinding firstBinding = (androidx.databinding.ViewDataBinding) this.mFirstStub.getBinding();
        if (firstBinding != null) {
            executeBindingsOn(firstBinding);
        }
        androidx.databinding.ViewDataBinding secondBinding = (androidx.databinding.ViewDataBinding) this.mSecondStub.getBinding();
        if (secondBinding != null) {
            executeBindingsOn(secondBinding);
        }
        androidx.databinding.ViewDataBinding thirdBinding = (androidx.databinding.ViewDataBinding) this.mThirdStub.getBinding();
        if (thirdBinding != null) {
            executeBindingsOn(thirdBinding);
        }
        androidx.databinding.ViewDataBinding fourthBinding = (androidx.databinding.ViewDataBinding) this.mFourthStub.getBinding();
        if (fourthBinding != null) {
            executeBindingsOn(fourthBinding);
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
            // One bit marks the binding dirty until executeBindings clears it.
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private FourStubBinding(View view, Object[] objectArray) {
        // The slots go to the stubs, first to fourth, as 8, 9, 4 and 7, so the stub order differs
        // from the order in sViewsWithIds.
        super((Object)null, view, new androidx.databinding.ViewStubProxy((ViewStub)objectArray[8]), new androidx.databinding.ViewStubProxy((ViewStub)objectArray[9]), new androidx.databinding.ViewStubProxy((ViewStub)objectArray[4]), new androidx.databinding.ViewStubProxy((ViewStub)objectArray[7]));
        this.mDirtyFlags = -1;
        // Slot 2 is the root of the included check-box layout, and it is bound only when the
        // mapper found it.
        if (objectArray[2] != null) {
            CheckBoxBinding.bind((View)objectArray[2]);
        }
        // Linking must come before inflation, so that an inflated stub's binding belongs to this
        // parent.
        this.mFirstStub.setContainingBinding(this);
        this.mSecondStub.setContainingBinding(this);
        this.mThirdStub.setContainingBinding(this);
        ((FrameLayout)objectArray[0]).setTag(null);
        ((ConstraintLayout)objectArray[1]).setTag(null);
        this.mFourthStub.setContainingBinding(this);
        this.setRootTag(view);
        // Replaces the all-ones flags with 1 and requests the first pass.
        this.invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray;
        sViewsWithIds = sparseIntArray = new SparseIntArray();
        sparseIntArray.put(2131361971, 2);
        sViewsWithIds.put(2131362223, 3);
        sViewsWithIds.put(2131362321, 4);
        sViewsWithIds.put(2131362862, 5);
        sViewsWithIds.put(2131362149, 6);
        sViewsWithIds.put(2131362658, 7);
        sViewsWithIds.put(2131362017, 8);
        sViewsWithIds.put(2131362049, 9);
    }

    public FourStubBinding(View view) {
        // Ten slots hold indices 0 to 9. Slots 0 and 1 are not in sViewsWithIds; they hold the
        // FrameLayout and the ConstraintLayout whose tags the private constructor clears.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 10, null, sViewsWithIds));
    }
}
