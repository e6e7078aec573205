package app.assistant.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Generated binding type of layout fragment_compare_side_by_side_layout (2131558467); the tree's binding for that layout,
 * GridListBinding, is its subclass.
 */
public abstract class FragmentCompareSideBySideLayoutBinding extends ViewDataBinding {
    /** Read by the inflate function reference to load this class before inflating. */
    public static int sBindingFlag;

    protected FragmentCompareSideBySideLayoutBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
