package app.flow;

/**
 * A step flow: the steps (Runnables) still to run, in order.
 */
public final class FlowState {
    public final java.util.ArrayDeque<Runnable> steps = new java.util.ArrayDeque<>();
}
