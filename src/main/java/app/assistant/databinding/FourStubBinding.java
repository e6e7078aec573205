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

    /**
     * The flag is cleared first, then the four stubs are walked in order. Each null e is skipped
     * on its own, so one absent binding does not stop the rest.
     */
    @Override
    public final void O0() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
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

    private FourStubBinding(View view, Object[] objectArray) {
        // Stubs are not taken in slot order. First, second, third and fourth come from slots 8, 9,
        // 4 and 7.
        super((Object)null, view, new A.l_2((ViewStub)objectArray[8]), new A.l_2((ViewStub)objectArray[9]), new A.l_2((ViewStub)objectArray[4]), new A.l_2((ViewStub)objectArray[7]));
        // -1 sets every bit, and T0 below replaces it with 1.
        this.mDirtyFlags = -1;
        // Slot 2 is bound only when present, and the result of bind is not kept.
        if (objectArray[2] != null) {
            IncludedLayoutBinding.bind((View)objectArray[2]);
        }
        this.mFirstStub.f = this;
        this.mSecondStub.f = this;
        this.mThirdStub.f = this;
        ((FrameLayout)objectArray[0]).setTag(null);
        ((ConstraintLayout)objectArray[1]).setTag(null);
        this.mFourthStub.f = this;
        this.b1(view);
        // T0 runs last, after all four stub links are set.
        this.T0();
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
        // 10 is one more than the highest slot read above, which is 9.
        this(view, androidx.databinding.f_2.V0(view, 10, null, sViewsWithIds));
    }
}
