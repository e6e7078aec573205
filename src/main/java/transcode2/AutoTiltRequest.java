/*
 * Save request whose task is an AutoTiltTask built from this request.
 */
package transcode2;

import app.media.task.TaskThread;
import app.saver.SaveRequest;

public final class AutoTiltRequest extends SaveRequest {
    public AutoTiltRequest(String str) {
        super(str);
    }

    @Override
    public final TaskThread createTask() {
        return new AutoTiltTask(this);
    }
}
