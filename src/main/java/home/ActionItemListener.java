package home;

import app.adapter.RecyclerItemCallback;

/** Item callback of the home action list: receives the clicked ActionItem. */
public interface ActionItemListener extends RecyclerItemCallback {
}
