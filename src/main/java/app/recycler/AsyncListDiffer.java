/*
 * Extends the androidx list differ and holds its current-list listeners in an ordinary List.
 * Adding a listener to listeners registers it with the differ, and removing it unregisters it, so
 * the list and the differ stay in step.
 */
package app.recycler;

import androidx.recyclerview.widget.ListUpdateCallback;

import app.diff.DiffUtilCallback;

import java.util.AbstractList;
import java.util.List;

/**
 * A list differ (androidx AsyncListDiffer) whose current-list listeners are added through the
 * listeners list.
 */
public final class AsyncListDiffer extends androidx.recyclerview.widget.AsyncListDiffer<Object> {
    public final List<androidx.recyclerview.widget.AsyncListDiffer.ListListener<Object>> listeners = new ListenerList();

    public AsyncListDiffer(ListUpdateCallback updateCallback, DiffUtilCallback config) {
        // The DiffUtilCallback is turned into the config the superclass constructor takes.
        super(updateCallback, config.toConfig());
    }

    /** add/remove register with the differ; the list itself keeps nothing else. */
    private final class ListenerList extends AbstractList<androidx.recyclerview.widget.AsyncListDiffer.ListListener<Object>> {
        private final java.util.ArrayList<androidx.recyclerview.widget.AsyncListDiffer.ListListener<Object>> added = new java.util.ArrayList<>();

        @Override
        public androidx.recyclerview.widget.AsyncListDiffer.ListListener<Object> get(int index) {
            return added.get(index);
        }

        @Override
        public int size() {
            return added.size();
        }

        @Override
        public void add(int index, androidx.recyclerview.widget.AsyncListDiffer.ListListener<Object> listener) {
            // Stored first, so a bad index throws before the differ registers the listener.
            // AbstractList's add(element) calls add(size(), element), so a plain add also comes
            // here.
            added.add(index, listener);
            addListListener(listener);
        }

        @Override
        public androidx.recyclerview.widget.AsyncListDiffer.ListListener<Object> remove(int index) {
            // AbstractList's remove(Object) and clear() remove through this method, so each of
            // them also unregisters. set is not overridden and throws.
            androidx.recyclerview.widget.AsyncListDiffer.ListListener<Object> listener = added.remove(index);
            removeListListener(listener);
            return listener;
        }
    }
}
