package editjob;

import app.media.task.TaskListener;
import app.media.task.TaskRequest;

import media.MediaItem;

/**
 * One edit of one file (a rotate job queues one per item): its options, the item, and the
 * listener told of the task's start, progress, result or error. createRequest turns it into the
 * task request the media task handler runs.
 */
public abstract class EditJob {
    public final String path;
    public final int kind;
    public TaskListener listener;
    public MediaItem mediaItem;

    public EditJob(String path, int kind) {
        this.path = path;
        this.kind = kind;
    }

    public abstract EditOptions getOptions();

    public final void setCallback(TaskListener listener) {
        this.listener = listener;
    }

    public final void setMediaItem(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }

    /** The task request of this job, with its listener and overwrite setting. */
    public abstract TaskRequest createRequest();
}
