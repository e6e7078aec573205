/*
 * Forwards every ItemHolder call unchanged to one ItemViewHolder built from the mode, so this row
 * part behaves exactly as that holder does while carrying the HolderComponent type the row
 * builders expect.
 */
package component;

import android.view.View;

import app.adapter.ItemEventType;
import app.assistant3.AssistantView;
import app.tilt.ConfigSource;

import assistant.holder.ItemHolder;
import assistant.holder.ItemViewHolder;

import media.MediaItemProvider;

/**
 * Text part of a list row (assistant.holder.ItemViewHolder): mode 0 shows the file name, size and
 * date, other modes the position number.
 */
public final class ModeComponent implements HolderComponent {
    /**
     * The only state; created once in the constructor and never replaced.
     */
    private final ItemHolder delegate;

    /**
     * mode goes straight to ItemViewHolder, which decides from it what text the row shows.
     */
    public ModeComponent(int mode) {
        this.delegate = new ItemViewHolder(mode);
    }

    @Override
    public void attach(MediaItemProvider item, AssistantView view, ConfigSource holder) {
        delegate.attach(item, view, holder);
    }

    @Override
    public void bind(View root) {
        delegate.bind(root);
    }

    @Override
    public void bindItem(MediaItemProvider item, AssistantView view, int position) {
        // position reaches the delegate as given, which matters for the modes that show the
        // position number.
        delegate.bindItem(item, view, position);
    }

    @Override
    public View getThumbnail() {
        return delegate.getThumbnail();
    }

    @Override
    public boolean handleAction(MediaItemProvider item, AssistantView view, int position, ItemEventType type) {
        return delegate.handleAction(item, view, position, type);
    }

    @Override
    public void reset() {
        delegate.reset();
    }
}
