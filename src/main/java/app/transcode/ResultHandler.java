/*
 * Callback body run with a ProcessCallback for a watermark video task; type picks the action. Type
 * 0 fails the task for its request path with an unknown-error code. Any other type tells the
 * callback that the request path has started.
 */
package app.transcode;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import app.assistant.process.ProcessCallback;

import app.media.task.TaskThread;

import com.samsung.android.gallery.assistant.common.handler.TranscodeError;

public final class ResultHandler extends Lambda implements Function1 {
    public final int type;
    public final WatermarkVideoTask task;

    public ResultHandler(WatermarkVideoTask task, int type2) {
        super(1);
        this.type = type2;
        this.task = task;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        TaskThread owner = this.task;
        switch (type) {
            case 0:
                ProcessCallback it = (ProcessCallback) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                int defaultRotation = WatermarkVideoTask.DEFAULT_ROTATION;
                // This branch null-checks the callback but never calls it; the failure goes
                // through the owning task instead.
                owner.fail(((VideoTranscodeTask) owner.request).path, TranscodeError.TRANSCODE_ERROR_UNKNOWN);
                break;
            // Type 1 and the default branch do the same thing.
            case 1:
                ProcessCallback it2 = (ProcessCallback) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                it2.onStart(((VideoTranscodeTask) owner.request).path);
                break;
            default:
                ProcessCallback it3 = (ProcessCallback) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                int defaultRotation2 = WatermarkVideoTask.DEFAULT_ROTATION;
                it3.onStart(((VideoTranscodeTask) owner.request).path);
                break;
        }
        return unit;
    }
}
