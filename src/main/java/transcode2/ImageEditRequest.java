/*
 * Save request for a watermark edit; it holds the WatermarkInfo and WatermarkProperties that
 * ImageEditTask reads, and it creates that task in watermark mode.
 */
package transcode2;

import app.media.task.TaskThread;
import app.saver.SaveRequest;
import kotlin.jvm.internal.Intrinsics;
import watermark.model.WatermarkInfo;
import watermark.model.WatermarkProperties;

public final class ImageEditRequest extends SaveRequest {
    public WatermarkInfo info;
    public WatermarkProperties properties;

    public ImageEditRequest(String str) {
        super(str);
    }

    @Override
    public final TaskThread createTask() {
        return new ImageEditTask(this);
    }

    /**
     * Throws UninitializedPropertyAccessException when info was never assigned, so info must be
     * set before the task reads it.
     */
    public final WatermarkInfo getInfo() {
        WatermarkInfo watermarkInfo = this.info;
        if (watermarkInfo != null) {
            return watermarkInfo;
        }
        Intrinsics.throwUninitializedPropertyAccessException("info");
        throw null;
    }
}
