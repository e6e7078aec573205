package app.adapter;

import android.view.View;

import com.samsung.android.gallery.assistant.app.model.RecyclerItemAction;

import media.MediaItem;

/**
 * A RecyclerItemCallback of a list whose items are all media items (the compare screens): the
 * adapters deliver the clicks and actions through the untyped methods, which hand them on to the
 * typed ones below with the item cast to T.
 */
public interface MediaItemCallback<T extends MediaItem> extends RecyclerItemCallback {
    void onItemClick(int position, View view, T item);

    void onItemAction(int position, T item, RecyclerItemAction action, View view);

    @SuppressWarnings("unchecked")
    @Override
    default void onItemClick(int position, View view, Object clickItem) {
        onItemClick(position, view, (T) clickItem);
    }

    @SuppressWarnings("unchecked")
    @Override
    default void onItemAction(int position, Object item, RecyclerItemAction action, View view) {
        onItemAction(position, (T) item, action, view);
    }
}
