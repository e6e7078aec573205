package handle;

import java.io.Closeable;

/**
 * An open resource handle that is closed without a checked exception.
 */
public interface ClosableHandle extends Closeable {
    @Override
    void close();
}
