package app.touch;

/** Told when the touch-driven state it watches has changed. */
public interface TouchCallback {
    void notifyChanged();
}
