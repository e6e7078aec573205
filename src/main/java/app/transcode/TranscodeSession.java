package app.transcode;

import app.media.task.TaskListener;
import app.media.task.TaskThread;

import com.samsung.android.gallery.assistant.common.handler.TranscodeError;

/**
 * The encoder status listener of a video task: start, progress, error and completion go to the
 * task's listeners as TranscodeListener relays them (kind 0: a WatermarkVideoTask).
 */
public final class TranscodeSession implements TaskListener {
    private final TranscodeListener relay;

    public TranscodeSession(TaskThread owner, int kind) {
        this.relay = new TranscodeListener(owner, kind);
    }

    @Override
    public void onStart(String filePath) {
        this.relay.onStart(filePath);
    }

    @Override
    public void onProgress(int progress, String filePath) {
        this.relay.onProgress(progress, filePath);
    }

    @Override
    public void onError(String filePath, TranscodeError error) {
        this.relay.onError(filePath, error);
    }

    @Override
    public void onComplete(String resultPath) {
        this.relay.onComplete(resultPath);
    }
}
