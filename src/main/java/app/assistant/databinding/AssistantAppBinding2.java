package app.assistant.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base type of the resize screen's binding (fragment_resize): what ResizeFragment's inflater
 * returns. The layout's binding is AssistantResizeBinding (via AssistantAppBarBinding2).
 */
public abstract class AssistantAppBinding2 extends ViewDataBinding {
    /** Read by the inflater to load this class first; no meaning of its own. */
    public static final int y = 0;

    protected AssistantAppBinding2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
