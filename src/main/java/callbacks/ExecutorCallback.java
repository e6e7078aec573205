package callbacks;

import task.ResultListener;

/** A completion listener of a task run on the main-thread executor. */
public interface ExecutorCallback extends ResultListener {
}
