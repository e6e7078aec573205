package task;

import android.view.View;

/**
 * A task posted to a view after a click changed its state: kind 1 lays the view out again in its
 * new (expanded or collapsed) state.
 */
public final class RunnableTask implements Runnable {
    public final Object target;
    public final int kind;

    public RunnableTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.target instanceof View) {
            View view = (View) this.target;
            view.requestLayout();
            view.invalidate();
        }
    }
}
