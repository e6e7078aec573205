/*
 * Progress callback body handed to a task's notifyListener: given a ProcessCallback, it logs the
 * file name and percent, then forwards the progress. The constructor used sets the mode. The
 * watermark-task constructor gives mode 0, which tags the log and reports half the percent. The
 * TranscodeJob constructor gives mode 1, which reports the percent unchanged. Path, percent and
 * task are captured when the handler is built, so every call reports the same values.
 */
package app.transcode;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import app.assistant.process.ProcessCallback;

import app.media.task.TaskListener;
import app.media.task.TaskThread;

import app.transcode2.TranscodeJob;
import app.transcode2.TranscodingRequest;

import app.util2.Logger;

import kotlin.io.FilesKt;

import java.io.File;

public final class ProgressHandler extends Lambda implements Function1 {
    public final int mode;
    public final TaskListener listener;

    public final TaskThread task;
    public final String path;
    public final int percent;

    public ProgressHandler(TranscodeListener listener, int percent, TranscodeJob task) {
        super(1);
        this.mode = 1;
        this.listener = listener;
        this.path = ((TranscodingRequest) task.request).path;
        this.percent = percent;
        this.task = task;
    }

    public ProgressHandler(TranscodeListener listener, WatermarkVideoTask task, int percent) {
        super(1);
        this.mode = 0;
        this.listener = listener;
        this.task = task;
        this.path = ((VideoTranscodeTask) task.request).path;
        this.percent = percent;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0: {
                ProcessCallback it = (ProcessCallback) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                WatermarkVideoTask watermarkVideoTask = (WatermarkVideoTask) task;
                String logTag = watermarkVideoTask.logTag;
                // Only this branch passes the name through Logger.formatName and logs under the
                // task's own tag.
                String message = "onProgressChanged: name: "
                        + Logger.formatName(FilesKt.getNameWithoutExtension(new File(path))) + " -- percent: " + percent + " ";
                Logger.logWithTag((TranscodeListener) listener, logTag, message);
                // The reported path is read again from the task's request rather than taken from
                // the captured path.
                String requestPath = ((VideoTranscodeTask) watermarkVideoTask.request).path;
                // Integer halving: 80 is reported as 40, and so is 81.
                it.onProgress(percent / 2, requestPath);
                return unit;
            }
            default: {
                ProcessCallback it = (ProcessCallback) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                String message = "onProgressChanged: name: "
                        + FilesKt.getNameWithoutExtension(new File(path)) + " -- percent: " + percent + " ";
                Logger.log((TranscodeListener) listener, message);
                int stableFlags = TranscodeJob.STABLE_FLAGS;
                // The full percent goes out with the path from the job's request.
                it.onProgress(percent, ((TranscodingRequest) ((TranscodeJob) task).request).path);
                return unit;
            }
        }
    }
}
