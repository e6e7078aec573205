package event;

import app.data.DataChangeListener;

/**
 * A listener of a list store's changes (the recover store's selection): onChanged runs after the
 * store's items or selection changed. It is a DataChangeListener, so a store (SeekerDataSource)
 * takes it directly.
 */
@FunctionalInterface
public interface ChangeListener extends DataChangeListener {
    void onChanged();

    @Override
    default void onDataChanged() {
        onChanged();
    }
}
