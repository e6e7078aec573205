package app.saver;

import media.MediaItem;
import app.media.task.TaskRequest;

/** A request to save an edited copy of one image (resize, transcode, edit, clip, auto tilt). */
public abstract class SaveRequest extends TaskRequest {
    public SaveRequest(String inFilePath) {
        super(inFilePath);
    }

    /** The item being saved; null means BurstSaveTask loads it by path. */
    public MediaItem mediaItem;
}
