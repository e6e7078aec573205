package coroutines;

import kotlinx.coroutines.Job;

/**
 * A task started by CoroutineLauncher: its coroutine job, which can be cancelled.
 */
public final class LaunchedJob {
    public final Job job;

    public LaunchedJob(Job job) {
        this.job = job;
    }

    public void cancel() {
        this.job.cancel(null);
    }

    public boolean isActive() {
        return this.job.isActive();
    }
}
