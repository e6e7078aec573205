/*
 * Base binding that keeps a RelativeLayout and a ViewStubProxy as final fields. The proxy comes in
 * already constructed, and a zero sDefaultFlags means no observable local fields are tracked.
 */
package app.assistant.databinding;

import android.view.View;
import android.widget.RelativeLayout;

public abstract class RelativeStubBindingBase
extends androidx.databinding.ViewDataBinding {
    public static final int sDefaultFlags = 0;
    public final RelativeLayout mLayout;
    public final androidx.databinding.ViewStubProxy mStub;

    public RelativeStubBindingBase(Object object, View view, RelativeLayout relativeLayout, androidx.databinding.ViewStubProxy viewStubProxy) {
        super((Object)object, (View)view, (int)sDefaultFlags);
        this.mLayout = relativeLayout;
        this.mStub = viewStubProxy;
    }
}
