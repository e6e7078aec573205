package app.core;

/** Told when the operation it watches is cancelled; it then dismisses its owner. */
public interface SignalListener {
    void dismissOwner();
}
