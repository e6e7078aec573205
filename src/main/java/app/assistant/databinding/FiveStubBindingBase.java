package app.assistant.databinding;

import android.view.View;

/**
 * Fields are declared out of order, but the constructor assigns first to fifth from its five
 * arguments in order.
 */
public abstract class FiveStubBindingBase
extends androidx.databinding.f_2 {
    public static final int sDefaultFlags = 0;
    public final A.l_2 mFifthStub;
    public final A.l_2 mFirstStub;
    public final A.l_2 mFourthStub;
    public final A.l_2 mSecondStub;
    public final A.l_2 mThirdStub;

    /**
     * Argument order decides which wrapper lands in which field, so keep callers aligned with
     * first through fifth.
     */
    public FiveStubBindingBase(Object object, View view, A.l_2 viewStubProxy, A.l_2 viewStubProxy2, A.l_2 viewStubProxy3, A.l_2 viewStubProxy4, A.l_2 viewStubProxy5) {
        super((int)sDefaultFlags, (View)view, (Object)object);
        this.mFirstStub = viewStubProxy;
        this.mSecondStub = viewStubProxy2;
        this.mThirdStub = viewStubProxy3;
        this.mFourthStub = viewStubProxy4;
        this.mFifthStub = viewStubProxy5;
    }
}
