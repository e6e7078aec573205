/*
 * Completes its TaskResult once, with either a result or an exception. done is checked and set
 * under the task's lock, so any later setResult or setException is ignored. The task is enqueued
 * on its queue after the lock is released.
 */
package task;

import completion.Queue;

import tasks.TaskResult;

public final class TaskCompletionSource2 {
    public final TaskResult task = new TaskResult(2);

    public void setResult(Object result) {
        TaskResult task = this.task;
        synchronized (task.lock) {
            if (task.done) {
                return;
            }
            task.done = true;
            task.result = result;
        }
        ((Queue) task.queue).enqueue(task);
    }

    public void setException(Exception exception) {
        TaskResult task = this.task;
        synchronized (task.lock) {
            if (task.done) {
                return;
            }
            task.done = true;
            task.exception = exception;
        }
        ((Queue) task.queue).enqueue(task);
    }
}
