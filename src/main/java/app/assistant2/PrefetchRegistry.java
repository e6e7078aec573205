package app.assistant2;

import java.io.Closeable;

/**
 * A resource an assistant session holds open while it works (the session's `resource`): its
 * handle is closed when the session is reset.
 */
public final class PrefetchRegistry {
    public Closeable handle;

    public PrefetchRegistry(Closeable handle) {
        this.handle = handle;
    }
}
