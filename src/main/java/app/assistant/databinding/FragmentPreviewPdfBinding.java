package app.assistant.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Generated binding type of layout fragment_preview_pdf (2131558485); the tree's binding for that layout,
 * AppBarListBinding, is its subclass.
 */
public abstract class FragmentPreviewPdfBinding extends ViewDataBinding {
    /** Read by the inflate function reference to load this class before inflating. */
    public static int sBindingFlag;

    protected FragmentPreviewPdfBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
