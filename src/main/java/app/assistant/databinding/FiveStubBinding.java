package app.assistant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * This binding has no expressions of its own. Each pass clears the flag and reaches the bindings
 * behind all five stubs.
 */
public final class FiveStubBinding
extends FiveStubBindingBase {
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds;

    @Override
    public final void O0() {
        // The flag is cleared before the stubs are walked, so work requested during the walk stays
        // pending.
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
        // Each stub is checked on its own, and a null e skips only that one.
        androidx.databinding.f_2 firstBinding = (androidx.databinding.f_2) this.mFirstStub.e;
        if (firstBinding != null) {
            firstBinding.P0();
        }
        androidx.databinding.f_2 secondBinding = (androidx.databinding.f_2) this.mSecondStub.e;
        if (secondBinding != null) {
            secondBinding.P0();
        }
        androidx.databinding.f_2 thirdBinding = (androidx.databinding.f_2) this.mThirdStub.e;
        if (thirdBinding != null) {
            thirdBinding.P0();
        }
        androidx.databinding.f_2 fourthBinding = (androidx.databinding.f_2) this.mFourthStub.e;
        if (fourthBinding != null) {
            fourthBinding.P0();
        }
        androidx.databinding.f_2 fifthBinding = (androidx.databinding.f_2) this.mFifthStub.e;
        if (fifthBinding != null) {
            fifthBinding.P0();
        }
    }

    @Override
    public final boolean R0() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void T0() {
        synchronized(this) {
            this.mDirtyFlags = 1;
        }
        this.Y0();
    }

    @Override
    public final boolean W0(int localFieldId, int fieldId, Object object) {
        return false;
    }

    private FiveStubBinding(View view, Object[] objectArray) {
        // Stubs are not taken in slot order. First through fifth come from slots 11, 9, 6, 5 and
        // 10.
        super((Object)null, view, new A.l_2((ViewStub)objectArray[11]), new A.l_2((ViewStub)objectArray[9]), new A.l_2((ViewStub)objectArray[6]), new A.l_2((ViewStub)objectArray[5]), new A.l_2((ViewStub)objectArray[10]));
        // -1 sets every bit, and T0 at the end replaces it with 1.
        this.mDirtyFlags = -1;
        // Slot 2 is bound only when present, and the result of bind is not kept.
        if (objectArray[2] != null) {
            IncludedLayoutBinding.bind((View)objectArray[2]);
        }
        this.mFirstStub.f = this;
        this.mSecondStub.f = this;
        this.mThirdStub.f = this;
        this.mFourthStub.f = this;
        ((FrameLayout)objectArray[0]).setTag(null);
        ((ConstraintLayout)objectArray[1]).setTag(null);
        this.mFifthStub.f = this;
        this.b1(view);
        // T0 runs last, after all five stub links are set.
        this.T0();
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
        // 12 is one more than the highest slot read above, which is 11.
        this(view, androidx.databinding.f_2.V0(view, 12, null, sViewsWithIds));
    }
}
