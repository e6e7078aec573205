/*
 * Request for a ClipperTask, which detects objects in a thumbnail of the kind held in
 * thumbnailKind.
 */
package transcode2;

import app.saver.SaveRequest;
import app.media.task.TaskThread;
import com.samsung.android.gallery.assistant.common.model.ThumbnailKind;

public final class ClipperRequest extends SaveRequest {
    public ThumbnailKind thumbnailKind;

    public ClipperRequest(String str) {
        super(str);
    }

    @Override
    public final int resolveConcurrency(int i) {
        return 1;
    }

    @Override
    public final TaskThread createTask() {
        return new ClipperTask(this);
    }
}
