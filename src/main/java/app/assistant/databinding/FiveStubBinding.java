/*
 * Binds a layout that holds five view stubs and an included check-box layout but no data
 * variables. Its passes only clear the dirty flag, then run pending bindings on each stub whose
 * layout has been inflated, in order from first to fifth. The public constructor maps the view
 * tree into a 12-slot array. The private constructor wraps five ViewStubs in ViewStubProxy
 * objects, binds the include, links each stub back to this binding and schedules the first pass.
 */
package app.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class FiveStubBinding
extends FiveStubBindingBase {
    /**
     * Only ever 0 or 1 after construction, because invalidateAll sets it to 1 and executeBindings
     * clears it.
     */
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds;

    @Override
    public final void executeBindings() {
        // There are no variables to read, so the flags are simply cleared. The stubs are flushed
        // on every pass whatever the flags were.
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
        // getBinding returns null until the stub has been inflated, and the null check skips such
        // stubs until a later pass.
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
        androidx.databinding.ViewDataBinding fifthBinding = (androidx.databinding.ViewDataBinding) this.mFifthStub.getBinding();
        if (fifthBinding != null) {
            executeBindingsOn(fifthBinding);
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
            // A single bit is enough because there is nothing to compute; hasPendingBindings
            // reports true until the next pass clears it.
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private FiveStubBinding(View view, Object[] objectArray) {
        // The stub order in the base class differs from the slot order: first is slot 11, second
        // is 9, third is 6, fourth is 5 and fifth is 10.
        super((Object)null, view, new androidx.databinding.ViewStubProxy((ViewStub)objectArray[11]), new androidx.databinding.ViewStubProxy((ViewStub)objectArray[9]), new androidx.databinding.ViewStubProxy((ViewStub)objectArray[6]), new androidx.databinding.ViewStubProxy((ViewStub)objectArray[5]), new androidx.databinding.ViewStubProxy((ViewStub)objectArray[10]));
        // All bits are set, and invalidateAll at the end of this constructor replaces the value
        // with 1.
        this.mDirtyFlags = -1;
        // Slot 2 holds the root of the included check-box layout. It is bound through
        // CheckBoxBinding.bind only when the mapper found it.
        if (objectArray[2] != null) {
            CheckBoxBinding.bind((View)objectArray[2]);
        }
        // Each stub must be linked before it is inflated, so that its binding attaches to this
        // parent and is reached by executeBindings.
        this.mFirstStub.setContainingBinding(this);
        this.mSecondStub.setContainingBinding(this);
        this.mThirdStub.setContainingBinding(this);
        this.mFourthStub.setContainingBinding(this);
        ((FrameLayout)objectArray[0]).setTag(null);
        ((ConstraintLayout)objectArray[1]).setTag(null);
        this.mFifthStub.setContainingBinding(this);
        this.setRootTag(view);
        // Sets the flag to 1 and requests the first pass.
        this.invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray;
        sViewsWithIds = sparseIntArray = new SparseIntArray();
        sparseIntArray.put(2131361971, 2);
        sViewsWithIds.put(2131362224, 3);
        sViewsWithIds.put(2131362223, 4);
        sViewsWithIds.put(2131362324, 5);
        sViewsWithIds.put(2131362321, 6);
        sViewsWithIds.put(2131362862, 7);
        sViewsWithIds.put(2131362149, 8);
        sViewsWithIds.put(2131362049, 9);
        sViewsWithIds.put(2131362658, 10);
        sViewsWithIds.put(2131362017, 11);
    }

    public FiveStubBinding(View view) {
        // Twelve slots cover indices 0 to 11, and 11 is the largest index in sViewsWithIds.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 12, null, sViewsWithIds));
    }
}
