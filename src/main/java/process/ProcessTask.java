package process;

import java.util.HashMap;

import progress.ProgressListener;

/**
 * One running process over a list of files: its log tag, the per-file loading items keyed by
 * path, and the listener that shows its progress.
 */
public abstract class ProcessTask {
    public String tag;
    public final State state = new State();
    public ProgressListener listener;

    /** Loading items of the process's files, keyed by file path. */
    public static class State {
        public final HashMap loadingItems = new HashMap();
    }
}
