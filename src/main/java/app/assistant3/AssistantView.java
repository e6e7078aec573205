package app.assistant3;

import app.adapter.RecyclerItemCallback;

import com.samsung.android.gallery.assistant.common.model.IDiff;

/**
 * State queries the list UI asks of its host.
 */
public interface AssistantView extends RecyclerItemCallback {
    boolean isLoading();

    boolean isItemSelected(IDiff item);

    boolean isEmpty2();
}
