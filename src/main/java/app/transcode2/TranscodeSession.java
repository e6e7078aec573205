package app.transcode2;

import app.media.task.TaskThread;

/**
 * The task that runs one transcode request: a TranscodeJob, run on this task's thread with the
 * id, name and completion listener the task handler gave this task.
 */
public final class TranscodeSession extends TaskThread {
    private volatile TranscodeJob job;

    public TranscodeSession(TranscodingRequest request) {
        super(request);
    }

    @Override
    public void run() {
        TranscodeJob transcodeJob = new TranscodeJob((TranscodingRequest) this.request);
        transcodeJob.taskId = this.taskId;
        transcodeJob.taskName = this.taskName;
        transcodeJob.listener = this.listener;
        this.job = transcodeJob;
        if (this.cancelled) {
            transcodeJob.cancel();
            return;
        }
        transcodeJob.run();
    }

    @Override
    public void cancel() {
        super.cancel();
        TranscodeJob transcodeJob = this.job;
        if (transcodeJob != null) {
            transcodeJob.cancel();
        }
    }
}
