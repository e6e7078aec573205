package app.adapter;

import S6.k_2;

import O0.a_2;

import v0.s0_2;

public class BindingViewHolder extends s0_2 {
    public final a_2 binding;

    public BindingViewHolder(a_2 binding) {
        // Java requires the super call first, so binding.b() runs before the k_2.e call below.
        super(binding.b());
        k_2.e(binding, "binding");
        this.binding = binding;
    }

    /**
     * Does nothing here; subclasses may override it.
     */
    public void clear() {
    }

}
