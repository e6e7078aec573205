package transcode2;

import app.media.task.TaskThread;
import app.saver.SaveRequest;

/**
 * Rotate/flip request for one image: the rotation in degrees, a horizontal or vertical mirror and
 * the straightening (tilt) angle. Its task is an ImageEditTask of the rotate kind.
 */
public final class ImageRotateRequest extends SaveRequest {
    public float rotation;
    public boolean flipHorizontal;
    public boolean flipVertical;
    public float tiltAngle;

    public ImageRotateRequest(String inFilePath) {
        super(inFilePath);
    }

    @Override
    public final TaskThread createTask() {
        return new ImageEditTask(this);
    }
}
