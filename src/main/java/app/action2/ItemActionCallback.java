package app.action2;

import recycler.ViewHolderCompat;

import app.adapter.RecyclerItemCallback;

/**
 * Receives the view holder whose item was touched or long-clicked.
 */
public interface ItemActionCallback extends RecyclerItemCallback {
    void onHolderAction(ViewHolderCompat holder);
}
