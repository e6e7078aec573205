package app.assistant.databinding;

import android.view.View;

/**
 * Holds four stub wrappers. FourStubBinding reaches each wrapper's binding, first to fourth, on
 * every pass.
 */
public abstract class FourStubBindingBase
extends androidx.databinding.f_2 {
    public static final int sDefaultFlags = 0;
    public final A.l_2 mFirstStub;
    public final A.l_2 mSecondStub;
    public final A.l_2 mThirdStub;
    public final A.l_2 mFourthStub;

    /**
     * The wrappers are assigned in argument order, first to fourth.
     */
    public FourStubBindingBase(Object object, View view, A.l_2 viewStubProxy, A.l_2 viewStubProxy2, A.l_2 viewStubProxy3, A.l_2 viewStubProxy4) {
        super((int)sDefaultFlags, (View)view, (Object)object);
        this.mFirstStub = viewStubProxy;
        this.mSecondStub = viewStubProxy2;
        this.mThirdStub = viewStubProxy3;
        this.mFourthStub = viewStubProxy4;
    }
}
