package app.assistant.databinding;

import android.view.View;

/**
 * Adds nothing to its superclass; subclasses pass all three constructor arguments straight
 * through.
 */
public abstract class FrameBaseBinding extends androidx.databinding.ViewDataBinding {
    public static final int defaultIndex = 0;

    public FrameBaseBinding(int localFieldCount, View root, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }

    /** Read by callers only to load this class first; no meaning of its own. */
    public static int layoutId;
}
