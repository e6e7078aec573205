package app.assistant.databinding;

import android.view.View;

/**
 * Pass-through base in which subclasses choose localFieldCount; RecyclerViewBinding uses 0.
 */
public abstract class RecyclerBaseBinding extends androidx.databinding.f_2 {
    public RecyclerBaseBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
