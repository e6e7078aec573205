package app.ui.util;

import app.assistant.viewer.ViewerPageChangeListener;

/**
 * Deferred state change, posted so it runs after the current layout/scroll pass. Kind 3: the
 * viewer page change listener moves to page value.
 */
public final class StateUpdateRunnable implements Runnable {
    public final int value;
    public final int kind;
    public final Object owner;

    public StateUpdateRunnable(int value, int kind, Object owner) {
        this.value = value;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        if (this.kind == 3 && this.owner instanceof ViewerPageChangeListener) {
            ((ViewerPageChangeListener) this.owner).setCurrentPage(this.value);
        }
    }
}
