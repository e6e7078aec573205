package task;

import transcode.TranscodeState;

/** Runs a queued piece of work on the executor it was submitted to. kind is the creator's tag. */
public final class QueuedTask implements Runnable {
    public final int kind;
    public final TranscodeState work;

    public QueuedTask(int kind, TranscodeState work) {
        this.kind = kind;
        this.work = work;
    }

    @Override
    public void run() {
        if (this.work != null) {
            this.work.run();
        }
    }
}
