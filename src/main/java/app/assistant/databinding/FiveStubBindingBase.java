/*
 * Base binding that stores five ViewStubProxy handles from one layout as final fields, assigned in
 * parameter order from first to fifth. It keeps no variables. A zero sDefaultFlags tells
 * ViewDataBinding that there are no observable local fields to track.
 */
package app.assistant.databinding;

import android.view.View;

public abstract class FiveStubBindingBase
extends androidx.databinding.ViewDataBinding {
    public static final int sDefaultFlags = 0;
    public final androidx.databinding.ViewStubProxy mFifthStub;
    public final androidx.databinding.ViewStubProxy mFirstStub;
    public final androidx.databinding.ViewStubProxy mFourthStub;
    public final androidx.databinding.ViewStubProxy mSecondStub;
    public final androidx.databinding.ViewStubProxy mThirdStub;

    /**
     * The proxies arrive already built, and the subclass decides which mapped stub fills each
     * position.
     */
    public FiveStubBindingBase(Object object, View view, androidx.databinding.ViewStubProxy viewStubProxy, androidx.databinding.ViewStubProxy viewStubProxy2, androidx.databinding.ViewStubProxy viewStubProxy3, androidx.databinding.ViewStubProxy viewStubProxy4, androidx.databinding.ViewStubProxy viewStubProxy5) {
        super((Object)object, (View)view, (int)sDefaultFlags);
        this.mFirstStub = viewStubProxy;
        this.mSecondStub = viewStubProxy2;
        this.mThirdStub = viewStubProxy3;
        this.mFourthStub = viewStubProxy4;
        this.mFifthStub = viewStubProxy5;
    }
}
