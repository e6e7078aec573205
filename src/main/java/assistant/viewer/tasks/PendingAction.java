package assistant.viewer.tasks;

/**
 * An action waiting in a PendingList.
 */
public interface PendingAction {
    void perform();
}
