package imageedit;

import app.media.task.TaskRequest;

import editjob.EditJob;
import editjob.EditOptions;

import transcode2.ImageRotateRequest;

/**
 * Rotates, mirrors and straightens one image: an image rotate request (run by ImageEditTask,
 * which applies the EXIF orientation itself, then the mirror and the user's rotation).
 */
public final class ImageEditJob extends EditJob {
    public final ImageEditOptions options = new ImageEditOptions();

    public ImageEditJob(String path, int kind) {
        super(path, kind);
    }

    @Override
    public final EditOptions getOptions() {
        return this.options;
    }

    @Override
    public final TaskRequest createRequest() {
        ImageRotateRequest request = new ImageRotateRequest(this.path);
        ImageEditOptions options = this.options;
        request.rotation = options.angle;
        request.flipHorizontal = options.flipHorizontal;
        request.flipVertical = options.flipVertical;
        request.tiltAngle = options.degree;
        request.mediaItem = options.mediaItem != null ? options.mediaItem : this.mediaItem;
        request.listener = this.listener;
        request.enabled = options.replaceOriginal;
        return request;
    }
}
