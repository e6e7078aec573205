package progress;

import com.samsung.android.gallery.assistant.common.handler.ResultHandler;

/** Progress shown in a dialog; onCompleted records a finished file and its outcome. */
public abstract class ProgressDialogView extends ProgressView implements ProgressListener {

    public abstract void onCompleted(String path, ResultHandler resultHandler);
}
