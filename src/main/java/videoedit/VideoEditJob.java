/*
 * Turns a video edit job's settings into a TranscodingRequest. createRequest reads the options
 * field and copies the edit type, the rotation, both mirrors and the replace-original flag into
 * the request, then attaches the job's media item and listener. getOptions hands out the same
 * object, so callers set options there before createRequest is called.
 */
package videoedit;

import app.media.task.TaskRequest;
import app.transcode2.TranscodingRequest;

import editjob.EditJob;
import editjob.EditOptions;

import videoconfig.VideoEditOptions;

/**
 * Edits one video (rotation, mirrors): a transcode request of the edit type, run by the
 * transcode job.
 */
public final class VideoEditJob extends EditJob {
    /**
     * The object is made with the job and never replaced, so changes made through getOptions are
     * the ones createRequest reads.
     */
    public final VideoEditOptions options = new VideoEditOptions();

    public VideoEditJob(String path, int kind) {
        super(path, kind);
    }

    @Override
    public final EditOptions getOptions() {
        return this.options;
    }

    @Override
    public final TaskRequest createRequest() {
        TranscodingRequest request = new TranscodingRequest(this.path, this.kind);
        VideoEditOptions options = this.options;
        request.setEditType(options.editType);
        request.page = options.rotation;
        request.flipHorizontal = options.flipHorizontal;
        request.flipVertical = options.flipVertical;
        request.setMediaItem(this.mediaItem);
        request.setCallback(this.listener);
        request.enabled = options.replaceOriginal;
        return request;
    }
}
