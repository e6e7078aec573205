package app.flow;

/**
 * Runs a flow's steps.
 */
public final class FlowActions {
    private FlowActions() {
    }

    /** Runs the flow's remaining steps in order, taking each off the flow first. */
    public static void execute(FlowState state) {
        Runnable step;
        while ((step = state.steps.poll()) != null) {
            step.run();
        }
    }
}
