package app.tilt;

import com.samsung.android.gallery.assistant.app.model.RotateItem;

import kotlin.jvm.functions.Function1;

import app.media.task.TaskListener;
import com.samsung.android.gallery.assistant.common.handler.TranscodeError;

/**
 * Listener of one auto-tilt task: the item that receives the detected angle and preview, and the
 * callback told when it is done (with false: not interrupted). The task hands the angle over
 * through TaskCallback, which also tells callback; a task that fails before that (onError) is
 * counted as done here, with no angle.
 */
public final class TiltItem implements TaskListener {
    public final RotateItem rotateItem;
    public final Function1 callback;

    public TiltItem(RotateItem rotateItem, Function1 callback) {
        this.rotateItem = rotateItem;
        this.callback = callback;
    }

    @Override
    public void onComplete(String resultPath) {
    }

    @Override
    public void onError(String filePath, TranscodeError err) {
        this.callback.invoke(Boolean.FALSE);
    }

    @Override
    public void onProgress(int progress, String filePath) {
    }

    @Override
    public void onStart(String filePath) {
    }
}
