package app.adapter;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;

import androidx.recyclerview.widget.RecyclerView;

public class BindingViewHolder extends recycler.ViewHolderCompat {
    public final ViewBinding binding;

    public BindingViewHolder(ViewBinding binding) {
        // Java requires the super call first, so binding.b() runs before the k_2.e call below.
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    /**
     * Does nothing here; subclasses may override it.
     */
    public void clear() {
    }


    /** Called when the row is recycled; clears what the last bind left. */
    public void unbind() {
        clear();
    }
}
