package stub;

import android.view.View;
import android.view.ViewStub;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

/**
 * The view-stub proxy of the viewer layouts. containingBinding records the binding that holds it
 * (the viewer bindings set the field directly; the binding base classes also hand it to
 * setContainingBinding). When the stub inflates, the inflated layout's binding is kept in binding
 * (also getBinding()) and the containing binding is bound again.
 */
public class StubProxy extends ViewStubProxy {
    public ViewDataBinding containingBinding;
    /** The inflated layout's binding; null until the stub inflates (or when it is no binding layout). */
    public ViewDataBinding binding;
    /** The inflated view; null until the stub inflates. */
    public View root;
    private ViewStub.OnInflateListener inflateListener;

    public StubProxy(ViewStub viewStub) {
        super(viewStub);
        // This proxy handles the inflation itself, since containingBinding may be set as a field.
        viewStub.setOnInflateListener((stub, inflated) -> {
            root = inflated;
            try {
                binding = DataBindingUtil.bind(inflated);
            } catch (IllegalArgumentException e) {
                // A plain layout: no binding to keep.
                binding = null;
            }
            ViewStub.OnInflateListener listener = inflateListener;
            inflateListener = null;
            if (listener != null) {
                listener.onInflate(stub, inflated);
            }
            if (containingBinding != null) {
                containingBinding.invalidateAll();
                containingBinding.executePendingBindings();
            }
        });
    }

    @Override
    public void setContainingBinding(ViewDataBinding containingBinding) {
        this.containingBinding = containingBinding;
        super.setContainingBinding(containingBinding);
    }

    @Override
    public ViewDataBinding getBinding() {
        return binding;
    }

    @Override
    public void setOnInflateListener(ViewStub.OnInflateListener listener) {
        if (root == null) {
            inflateListener = listener;
        }
    }
}
