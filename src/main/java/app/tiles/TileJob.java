package app.tiles;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/**
 * One background decode of a tile view; cancel(false) drops it before it starts.
 */
public final class TileJob extends FutureTask<Object> {
    public TileJob(Callable<Object> callable) {
        super(callable);
    }
}
