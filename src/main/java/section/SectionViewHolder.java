package section;

import androidx.viewbinding.ViewBinding;

import holder.BaseViewHolder;

/**
 * Holder of the video rows of the action lists (AssistantAdapterFactory kind 1, view type 1). It
 * keeps the components of its holder kind.
 */
public class SectionViewHolder extends BaseViewHolder {

    public SectionViewHolder(ViewBinding binding, int kind) {
        super(binding, kind);
    }
}
