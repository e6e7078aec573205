/*
 * Callback given the finished TaskResult, whether it succeeded or failed.
 */
package task;

import tasks.TaskResult;

public interface ResultListener {
    void onResult(TaskResult task);
}
