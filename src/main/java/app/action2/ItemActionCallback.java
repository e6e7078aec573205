package app.action2;

import recycler.ViewHolderCompat;

import app.adapter.RecyclerItemCallback;

/**
 * Receives the view holder whose item was touched or long-clicked.
 */
public interface ItemActionCallback extends RecyclerItemCallback {
    default void onHolderAction(ViewHolderCompat holder) { onHolderAction((androidx.recyclerview.widget.RecyclerView.ViewHolder) holder); }

    /** The same action for any view holder (the implementations take this one). */
    void onHolderAction(androidx.recyclerview.widget.RecyclerView.ViewHolder holder);
}
