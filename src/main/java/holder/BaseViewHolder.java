package holder;

import androidx.viewbinding.ViewBinding;

import app.assistant3.AssistantView;
import app.tilt.ConfigSource;

import common.ItemSelectionListener;

import media.MediaItemProvider;

/**
 * List holder made of components (ConfigSource) whose item callback may be an
 * ItemSelectionListener. Subclasses override the ItemSelectionListener overload of bind; binds
 * that come in through the AssistantView overload are routed to it when the callback is one.
 */
public class BaseViewHolder extends ConfigSource {

    public BaseViewHolder(ViewBinding binding, int kind) {
        super(binding, kind);
    }

    public void bind(MediaItemProvider item, ItemSelectionListener listener) {
        super.bind(item, (AssistantView) listener);
    }

    @Override
    public void bind(MediaItemProvider item, AssistantView view) {
        if (view instanceof ItemSelectionListener) {
            bind(item, (ItemSelectionListener) view);
        } else {
            super.bind(item, view);
        }
    }

    /** The holder's position in its adapter (RecyclerView.NO_POSITION, -1, when unbound). */
    public final int d() {
        return getBindingAdapterPosition();
    }
}
