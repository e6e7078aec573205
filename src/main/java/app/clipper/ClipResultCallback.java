package app.clipper;

import android.graphics.Bitmap;

import app.assistant.thumbnail.PipelineStep;
import app.media.task.TaskListener;
import app.media.task.TaskThread;
import app.sticker.StickerLoadCallback;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Hands a clipper task's result (the thumbnail objects were detected in, and the objects) to the
 * task's listener: a sticker preview listener gets the outlined preview on its item (PipelineStep).
 */
public final class ClipResultCallback implements Function1<TaskListener, Unit> {
    public final String path;
    public final TaskThread task;
    public final Bitmap thumbnail;
    public final Collection objects;
    public final int kind;

    public ClipResultCallback(String path, TaskThread task, Bitmap thumbnail, Collection objects, int kind) {
        this.path = path;
        this.task = task;
        this.thumbnail = thumbnail;
        this.objects = objects;
        this.kind = kind;
    }

    @Override
    public Unit invoke(TaskListener listener) {
        if (listener instanceof StickerLoadCallback) {
            // The item's preview: the found objects outlined on the thumbnail (PipelineStep's clip-result step).
            new PipelineStep(this.path, this.task, this.thumbnail, this.objects, this.kind).invoke(listener);
        }
        if (listener != null) {
            listener.onProgress(100, this.path);
        }
        return Unit.INSTANCE;
    }
}
