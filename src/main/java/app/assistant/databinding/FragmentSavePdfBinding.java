package app.assistant.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Generated binding type of layout fragment_save_pdf (2131558495); the tree's binding for that layout,
 * TextInputAppBarBinding, is its subclass.
 */
public abstract class FragmentSavePdfBinding extends ViewDataBinding {
    /** Read by the inflate function reference to load this class before inflating. */
    public static int sBindingFlag;

    protected FragmentSavePdfBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
