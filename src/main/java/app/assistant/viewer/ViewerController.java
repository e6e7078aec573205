package app.assistant.viewer;

/**
 * A viewer part that can redraw itself from its current state.
 */
public interface ViewerController {
    void refresh();
}
