package app.assistant.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

/**
 * Generated binding type of layout fragment_find_compare (2131558481); the tree's binding for that
 * layout, ProgressImagesBinding, is its subclass. progressBar is the loading indicator of the
 * comparison.
 */
public abstract class FragmentIxbeRixBinding extends ViewDataBinding {
    /** Read by the inflate function reference to load this class before inflating. */
    public static int sBindingFlag;

    public ProgressBar progressBar;

    protected FragmentIxbeRixBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
