package app.media.task;

import com.samsung.android.gallery.assistant.common.handler.TranscodeError;

/**
 * Callbacks for one task's start, progress, error and completion, each given a file path.
 */
public interface TaskListener {
    void onComplete(String resultPath);

    void onError(String filePath, TranscodeError err);

    void onProgress(int progress, String filePath);

    void onStart(String filePath);

    /** Same as onError (the name some task runners call). */
    default void onFailed(String filePath, TranscodeError err) {
        onError(filePath, err);
    }

    /** Same as onComplete (the name some task runners call). */
    default void onCompleted(String resultPath) {
        onComplete(resultPath);
    }
}
