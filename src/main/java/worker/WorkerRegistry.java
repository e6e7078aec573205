package worker;

import app.media.task.MediaTaskType;
import app.media.task.TaskMediaHandler;

/**
 * The per-type media task queues of the services (app.ui.ViewUtils.getTaskHandler), seen from a
 * service: forType(type).stopped = true refuses new tasks, release() cancels queued and running
 * ones.
 */
public final class WorkerRegistry {
    private WorkerRegistry() {
    }

    public static Worker forType(MediaTaskType type) {
        return new Worker(app.ui.ViewUtils.getTaskHandler(type));
    }

    /** One task queue. */
    public static final class Worker {
        public final TaskMediaHandler handler;

        Worker(TaskMediaHandler handler) {
            this.handler = handler;
        }

        public boolean getStopped() {
            // TaskMediaHandler dispatches nothing while its accepting flag is set.
            return handler.accepting;
        }

        public void setStopped(boolean stopped) {
            handler.accepting = stopped;
        }

        public void release() {
            handler.cancelAll();
        }
    }
}
