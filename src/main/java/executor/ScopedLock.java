package executor;

import java.util.concurrent.Semaphore;

/**
 * A lock held while one task runs; the task's runner releases it when the task ends.
 */
public final class ScopedLock {
    private final Semaphore semaphore = new Semaphore(1);

    public void acquire() throws InterruptedException {
        this.semaphore.acquire();
    }

    public void release() {
        this.semaphore.release();
    }
}
