package stub;

import android.view.ViewStub;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

/**
 * The view-stub proxy of the viewer layouts. containingBinding records the binding that holds it;
 * the binding base classes also hand it to setContainingBinding.
 */
public class StubProxy extends ViewStubProxy {
    public ViewDataBinding containingBinding;

    public StubProxy(ViewStub viewStub) {
        super(viewStub);
    }

    @Override
    public void setContainingBinding(ViewDataBinding containingBinding) {
        this.containingBinding = containingBinding;
        super.setContainingBinding(containingBinding);
    }
}
