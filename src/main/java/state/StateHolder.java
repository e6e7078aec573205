package state;

/** Holds a state object. */
public interface StateHolder {
    Object getState();
}
