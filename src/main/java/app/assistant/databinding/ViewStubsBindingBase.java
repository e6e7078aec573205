/*
 * Holds five StubProxy fields for the top, bottom, left, right and center stubs of a layout, and
 * registers 0 observed local fields. The constructor links every non-null proxy back to this
 * binding.
 */
package app.assistant.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import stub.StubProxy;

public abstract class ViewStubsBindingBase extends ViewDataBinding
{
    public static final int DEFAULT_BIND_FLAGS = 0;
    public final StubProxy topStub;
    public final StubProxy bottomStub;
    public final StubProxy leftStub;
    public final StubProxy rightStub;
    public final StubProxy centerStub;

    public ViewStubsBindingBase(Object bindingComponent, View root, StubProxy topStub, StubProxy bottomStub, StubProxy leftStub, StubProxy rightStub, StubProxy centerStub)
    {
        super(bindingComponent, root, 0);
        this.topStub = topStub;
        this.bottomStub = bottomStub;
        this.leftStub = leftStub;
        this.rightStub = rightStub;
        this.centerStub = centerStub;
        // Each proxy needs this binding before its stub inflates.
        for (StubProxy proxy : new StubProxy[]{topStub, bottomStub, leftStub, rightStub, centerStub}) {
            if (proxy != null) {
                proxy.setContainingBinding(this);
            }
        }
    }
}
