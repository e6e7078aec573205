/*
 * Save request to shrink an image file to targetPercent of its size. createTask hands the request
 * itself to a new ImageResizeTask. The setters return the same request, so the media item and
 * callback can be chained.
 */
package transcode2;

import app.media.task.TaskThread;
import app.saver.SaveRequest;

public final class ImageResizeRequest extends SaveRequest {
    public float targetPercent;

    public ImageResizeRequest(String inFilePath) {
        super(inFilePath);
    }

    @Override // app.saver.SaveRequest
    public final TaskThread createTask() {
        return new ImageResizeTask(this);
    }

    @Override // app.saver.SaveRequest
    public final int resolveConcurrency(int i) {
        // Concurrency follows the superclass rule unchanged.
        return super.resolveConcurrency(i);
    }

    /** kind is the caller's tag. */
    public ImageResizeRequest(String inFilePath, int kind) {
        super(inFilePath);
    }

    /** The request's parameters (the request itself). */
    public final ImageResizeRequest getParams() {
        return this;
    }

    public final ImageResizeRequest setMediaItem(media.MediaItem mediaItem) {
        this.mediaItem = mediaItem;
        return this;
    }

    public final ImageResizeRequest setCallback(app.media.task.TaskListener callback) {
        this.listener = callback;
        return this;
    }
}
