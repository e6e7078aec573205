/*
 * A compare cell's view holder, whose imageLoaded flag records whether the medium thumbnail has
 * been drawn.
 */
package app.compare;

import app.assistant.databinding.CompareControlsBinding;

import app.adapter.BindingViewHolder;

import androidx.viewbinding.ViewBinding;

public final class CompareViewHolder extends BindingViewHolder {
    public boolean imageLoaded;

    public CompareViewHolder(ViewBinding viewBinding) {
        super(viewBinding);
    }

    @Override // app.adapter.BindingViewHolder
    public final void clear() {
        // Resetting the flag lets the small thumbnail draw again when the holder is reused. The
        // compare view is reset and its drawable removed, so no stale picture shows.
        this.imageLoaded = false;
        ((CompareControlsBinding) this.binding).compareView.reset();
        ((CompareControlsBinding) this.binding).compareView.setImageDrawable(null);
    }
}
