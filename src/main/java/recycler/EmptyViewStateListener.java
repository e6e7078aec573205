package recycler;

/**
 * Told when a list view starts or stops showing its empty view.
 */
public interface EmptyViewStateListener {
    void onEmptyViewStateChanged(boolean empty);
}
