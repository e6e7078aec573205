package assistant.viewer.tasks;

import app.data.DataChangeListener;

/**
 * A data-change listener written as a plain run(): SeekerDataSource calls it through
 * onDataChanged().
 */
public interface ViewerRunnable extends DataChangeListener {
    void run();

    @Override
    default void onDataChanged() {
        run();
    }
}
