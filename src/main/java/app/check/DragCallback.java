package app.check;

import dagger.hilt.internal.Preconditions;

/**
 * State checks of the Hilt screens (dagger.hilt.internal.Preconditions.checkState).
 */
public final class DragCallback {
    private DragCallback() {
    }

    /** Throws IllegalStateException with the message when the expression is false. */
    public static void check(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }
}
