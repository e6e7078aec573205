package app.transcode;

import D6.q_2;

import S6.k_2;
import S6.m_2;

import R6.b_2;

import app.assistant.process.ProcessCallback;

import app.media.task.TaskThread;

import com.samsung.android.gallery.assistant.common.handler.TranscodeError;

/**
 * Type 0 fails the task with TRANSCODE_ERROR_UNKNOWN; every other type calls onStart. The request
 * is cast to VideoTranscodeTask, so the task must have been built from one.
 */
public final class ResultHandler extends m_2 implements b_2 {
    public final int type;
    public final WatermarkVideoTask task;

    public ResultHandler(WatermarkVideoTask task, int type2) {
        super(1);
        this.type = type2;
        this.task = task;
    }

    @Override
    public final Object invoke(Object obj) {
        // The unit value is returned on every branch to satisfy the function contract.
        q_2 unit = q_2.a;
        TaskThread owner = this.task;
        switch (type) {
            case 0:
                ProcessCallback it = (ProcessCallback) obj;
                k_2.e(it, "it");
                int defaultRotation = WatermarkVideoTask.DEFAULT_ROTATION;
                owner.fail(((VideoTranscodeTask) owner.request).path, TranscodeError.TRANSCODE_ERROR_UNKNOWN);
                break;
            case 1:
                ProcessCallback it2 = (ProcessCallback) obj;
                k_2.e(it2, "it");
                it2.onStart(((VideoTranscodeTask) owner.request).path);
                break;
            default:
                ProcessCallback it3 = (ProcessCallback) obj;
                k_2.e(it3, "it");
                int defaultRotation2 = WatermarkVideoTask.DEFAULT_ROTATION;
                it3.onStart(((VideoTranscodeTask) owner.request).path);
                break;
        }
        return unit;
    }
}
