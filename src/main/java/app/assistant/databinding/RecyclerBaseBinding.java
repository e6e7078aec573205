/*
 * Abstract base that only forwards the local field count, root and binding component to
 * ViewDataBinding, reordering the arguments.
 */
package app.assistant.databinding;

import android.view.View;

public abstract class RecyclerBaseBinding extends androidx.databinding.ViewDataBinding {
    public RecyclerBaseBinding(int localFieldCount, View root, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }
}
