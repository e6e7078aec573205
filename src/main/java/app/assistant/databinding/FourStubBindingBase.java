/*
 * Base binding holding four ViewStubProxy handles from one layout as final fields, set in
 * parameter order. A zero sDefaultFlags passed to ViewDataBinding means no observable local fields
 * are tracked.
 */
package app.assistant.databinding;

import android.view.View;

public abstract class FourStubBindingBase
extends androidx.databinding.ViewDataBinding {
    public static final int sDefaultFlags = 0;
    public final androidx.databinding.ViewStubProxy mFirstStub;
    public final androidx.databinding.ViewStubProxy mSecondStub;
    public final androidx.databinding.ViewStubProxy mThirdStub;
    public final androidx.databinding.ViewStubProxy mFourthStub;

    /**
     * Subclasses choose which mapped stub fills each position.
     */
    public FourStubBindingBase(Object object, View view, androidx.databinding.ViewStubProxy viewStubProxy, androidx.databinding.ViewStubProxy viewStubProxy2, androidx.databinding.ViewStubProxy viewStubProxy3, androidx.databinding.ViewStubProxy viewStubProxy4) {
        super((Object)object, (View)view, (int)sDefaultFlags);
        this.mFirstStub = viewStubProxy;
        this.mSecondStub = viewStubProxy2;
        this.mThirdStub = viewStubProxy3;
        this.mFourthStub = viewStubProxy4;
    }
}
