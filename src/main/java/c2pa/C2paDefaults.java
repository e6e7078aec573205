/*
 * Exposes one static TaskQueue, built with the argument 30, for shared use.
 */
package c2pa;

import taskqueue.TaskQueue;

public abstract class C2paDefaults {
    public static final TaskQueue TASK_QUEUE = new TaskQueue(30);
}
