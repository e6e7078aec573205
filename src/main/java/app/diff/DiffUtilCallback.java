package app.diff;

import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.DiffUtil;

import java.util.concurrent.Executor;

/**
 * Configuration of a list differ: the item comparison and the executor the diff runs on. kind is
 * the R8 case number and is kept as given.
 */
public final class DiffUtilCallback {
    public final Executor backgroundExecutor;
    public final int kind;
    public final DiffUtil.ItemCallback itemCallback;

    public DiffUtilCallback(Executor backgroundExecutor, int kind, DiffUtil.ItemCallback itemCallback) {
        this.backgroundExecutor = backgroundExecutor;
        this.kind = kind;
        this.itemCallback = itemCallback;
    }

    public AsyncDifferConfig toConfig() {
        return new AsyncDifferConfig.Builder(itemCallback).setBackgroundThreadExecutor(backgroundExecutor).build();
    }
}
