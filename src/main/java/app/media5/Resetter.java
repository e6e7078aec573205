package app.media5;

/** Clears a pooled object before it goes back to its pool. */
public interface Resetter {
    void reset(Object object);
}
