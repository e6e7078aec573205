package app.data;

/**
 * Listener of a SeekerDataSource: called on the main thread after the source's items changed
 * (and once on registration when the source asks for an immediate call).
 */
public interface DataChangeListener {
    void onDataChanged();
}
