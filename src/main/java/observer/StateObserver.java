package observer;

/** Told the new value of the state it watches. */
public interface StateObserver {
    void onStateChanged(Object value);
}
