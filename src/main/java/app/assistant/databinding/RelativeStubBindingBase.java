package app.assistant.databinding;

import android.view.View;
import android.widget.RelativeLayout;

/**
 * Holds a RelativeLayout and one stub wrapper. RelativeStubBinding reaches the stub's binding on
 * each pass.
 */
public abstract class RelativeStubBindingBase
extends androidx.databinding.f_2 {
    public static final int sDefaultFlags = 0;
    public final RelativeLayout mLayout;
    public final A.l_2 mStub;

    public RelativeStubBindingBase(Object object, View view, RelativeLayout relativeLayout, A.l_2 viewStubProxy) {
        super((int)sDefaultFlags, (View)view, (Object)object);
        this.mLayout = relativeLayout;
        this.mStub = viewStubProxy;
    }
}
