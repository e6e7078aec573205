package app.viewer3;

/**
 * Called when a film strip animation of a video item has finished.
 */
public interface PlayerCallback {
    void execute();
}
