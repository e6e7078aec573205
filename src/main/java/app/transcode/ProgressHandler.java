package app.transcode;

import A2.StringBuilders;

import D6.q_2;

import S6.k_2;
import S6.m_2;

import R6.b_2;

import app.assistant.process.ProcessCallback;

import app.media.task.TaskListener;
import app.media.task.TaskThread;

import app.transcode2.TranscodeJob;
import app.transcode2.TranscodingRequest;

import app.util2.Logger;

import O6.FileNameUtils;

import q2.MathUtils;

import java.io.File;

/**
 * Mode 0 serves a WatermarkVideoTask and halves the percent. Mode 1 serves a TranscodeJob and
 * passes the percent through.
 */
public final class ProgressHandler extends m_2 implements b_2 {
    public final int mode;
    public final TaskListener listener;

    public final TaskThread task;
    public final String path;
    public final int percent;

    /**
     * The argument order selects the mode: listener, percent, job gives mode 1.
     */
    public ProgressHandler(TranscodeListener listener, int percent, TranscodeJob task) {
        super(1);
        this.mode = 1;
        this.listener = listener;
        this.path = "";
        this.percent = percent;
        this.task = task;
    }

    /**
     * The argument order selects the mode: listener, task, percent gives mode 0.
     */
    public ProgressHandler(TranscodeListener listener, WatermarkVideoTask task, int percent) {
        super(1);
        this.mode = 0;
        this.listener = listener;
        this.task = task;
        this.path = "";
        this.percent = percent;
    }

    @Override
    public final Object invoke(Object obj) {
        q_2 unit = q_2.a;
        switch (mode) {
            case 0: {
                ProcessCallback it = (ProcessCallback) obj;
                k_2.e(it, "it");
                WatermarkVideoTask watermarkVideoTask = (WatermarkVideoTask) task;
                String logTag = watermarkVideoTask.logTag;
                String message = MathUtils.appendToString(StringBuilders.of("onProgressChanged: name: ",
                        Logger.formatName(FileNameUtils.getName(new File(path))), " -- percent: "), percent, " ");
                Logger.logWithTag((TranscodeListener) listener, logTag, message);
                String requestPath = ((VideoTranscodeTask) watermarkVideoTask.request).path;
                // Maps 0..100 onto 0..50 with integer division, so 80 reports 40 and 75 reports
                // 37.
                it.onProgress(percent / 2, requestPath);
                return unit;
            }
            default: {
                ProcessCallback it = (ProcessCallback) obj;
                k_2.e(it, "it");
                String message = MathUtils.appendToString(StringBuilders.of("onProgressChanged: name: ",
                        FileNameUtils.getName(new File(path)), " -- percent: "), percent, " ");
                Logger.log((TranscodeListener) listener, message);
                int stableFlags = TranscodeJob.STABLE_FLAGS;
                it.onProgress(percent, ((TranscodingRequest) ((TranscodeJob) task).request).path);
                return unit;
            }
        }
    }
}
