/*
 * Contract for a list host: it answers loading, selection and emptiness queries. Generic item
 * actions are passed on to onRecyclerItemAction, whose default does nothing, so a host overrides
 * only that method.
 */
package app.assistant3;

import app.adapter.RecyclerItemCallback;

import com.samsung.android.gallery.assistant.common.model.IDiff;

public interface AssistantView extends RecyclerItemCallback {
    boolean isLoading();

    boolean isItemSelected(IDiff item);

    boolean isEmpty2();

    /** Row actions go to onRecyclerItemAction, which list hosts override. */
    @Override
    default void onItemAction(int position, Object item, com.samsung.android.gallery.assistant.app.model.RecyclerItemAction action, android.view.View view) {
        // Forwards all four arguments unchanged.
        onRecyclerItemAction(position, item, action, view);
    }

    default void onRecyclerItemAction(int position, Object item, com.samsung.android.gallery.assistant.app.model.RecyclerItemAction action, android.view.View view) {
    }
}
