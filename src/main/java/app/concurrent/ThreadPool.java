package app.concurrent;

/** Lock of the app's worker pool creation (pools are made under this class's monitor). */
public final class ThreadPool {
    private ThreadPool() {
    }
}
