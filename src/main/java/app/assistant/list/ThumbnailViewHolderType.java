package app.assistant.list;

import app.assistant3.AssistantView;

/**
 * Adds no members of its own beyond AssistantView.
 */
public interface ThumbnailViewHolderType extends AssistantView {
    /** An action on a thumbnail's item, given as its media item provider (none by default). */
    default void onItemAction(int position, media.MediaItemProvider item, com.samsung.android.gallery.assistant.app.model.RecyclerItemAction action, android.view.View view) {
    }
}
