/*
 * Receives row clicks and row actions, each with the row position, its item and the view.
 */
package app.adapter;

import android.view.View;

import com.samsung.android.gallery.assistant.app.model.RecyclerItemAction;

public interface RecyclerItemCallback {
    void onItemClick(int position, View view, Object clickItem);

    void onItemAction(int position, Object item, RecyclerItemAction action, View view);
}
