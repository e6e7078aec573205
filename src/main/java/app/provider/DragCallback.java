package app.provider;

/**
 * Holds the shared UriProvider; callers create it on first use under this class's lock.
 */
public final class DragCallback {
    public static volatile UriProvider instance;

    private DragCallback() {
    }
}
