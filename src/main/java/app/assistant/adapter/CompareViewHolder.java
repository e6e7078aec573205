package app.assistant.adapter;

import app.adapter.BindingViewHolder;

/**
 * Recycler view holder for binding view
 */
public final class CompareViewHolder extends BindingViewHolder {

    /**
     * Adds no behaviour; the binding goes straight to BindingViewHolder.
     */
    public CompareViewHolder(androidx.viewbinding.ViewBinding viewBinding) {
        super(viewBinding);
    }

}
