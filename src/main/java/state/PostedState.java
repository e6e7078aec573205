package state;

/**
 * Whether a task posted to a view has run.
 */
public final class PostedState {
    public boolean posted;
}
