package app.player;

import app.data.DataChangeListener;

/**
 * The viewer's item list as its presenters use it: the item at an index, and listeners told when
 * the list changes (register with callNow tells the listener at once when the list is loaded).
 */
public interface PlayerManager {
    Object getItem(int index);

    void register(DataChangeListener listener, boolean callNow);

    void unregister(DataChangeListener listener);
}
