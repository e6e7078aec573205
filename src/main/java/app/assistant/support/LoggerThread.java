/*
 * Background thread that waits on lock until ready is set, runs its task, clears ready and repeats
 * until stopped is true.
 */
package app.assistant.support;

public final class LoggerThread extends Thread {
    public static final String TAG = AnalyticsLogger.class.getSimpleName();
    public final Runnable task;
    public final Object lock = new Object();
    public boolean ready = false;
    public boolean stopped = false;

    public LoggerThread(LogSendTask runnable) {
        super(TAG);
        this.task = runnable;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        while (!this.stopped) {
            synchronized (this.lock) {
                if (!this.ready) {
                    try {
                        // An interrupt is swallowed; the thread then runs the task once and loops
                        // back to re-check stopped.
                        this.lock.wait();
                    } catch (InterruptedException unused) {
                    }
                }
            }
            this.task.run();
            // Clearing ready after the run makes the next pass wait for a new LogHandler signal.
            this.ready = false;
        }
    }
}
