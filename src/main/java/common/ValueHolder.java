package common;

/**
 * A mutable reference shared between a view model and its jobs (e.g. the running auto-tilt job).
 */
public final class ValueHolder {
    public final int kind;
    public final boolean shared;
    public volatile Object value;

    public ValueHolder(int kind, boolean shared) {
        this.kind = kind;
        this.shared = shared;
    }
}
