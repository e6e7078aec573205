package app.assistant.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IncludeBindingBase extends ViewDataBinding
{
    public static final int DEFAULT_BIND_FLAGS = 0;

    /**
     * The field count is passed through unchanged; each subclass chooses it.
     */
    public IncludeBindingBase(int localFieldCount, View root, Object bindingComponent)
    {
        super(bindingComponent, root, localFieldCount);
    }

    /** Read by callers only to load this class first; no meaning of its own. */
    public static int bindingVariable;
}
