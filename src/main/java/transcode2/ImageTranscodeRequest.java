/*
 * Save request holding quality, scale and metadata options for an image transcode; createTask
 * hands the request itself to a new ImageEditTask.
 */
package transcode2;

import app.media.task.TaskThread;
import app.saver.SaveRequest;

public final class ImageTranscodeRequest extends SaveRequest {
    public float quality;
    public float scale;
    public boolean allowMetadata;
    public boolean keepOriginal;

    public ImageTranscodeRequest(String inFilePath) {
        super(inFilePath);
    }

    @Override // app.saver.SaveRequest
    public final TaskThread createTask() {
        return new ImageEditTask(this);
    }
}
