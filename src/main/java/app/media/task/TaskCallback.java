/*
 * A single Function1 class whose kind selects one of two callbacks; target, value and context hold
 * data specific to that kind. TaskThread.reportError builds kind 0 with a path, an optional error
 * and the thread itself. When that error is null, the thread's errorType is reported instead. Any
 * other kind writes an auto-tilt result into the given TiltItem's RotateItem and then calls the
 * item's callback with false.
 */
package app.media.task;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import app.tilt.TiltItem;

import app.util2.Logger;

import android.graphics.Bitmap;

import com.samsung.android.gallery.assistant.app.model.RotateItem;
import com.samsung.android.gallery.assistant.common.handler.TranscodeError;

import java.io.Serializable;

import transcode2.AutoTiltRequest;
import transcode2.AutoTiltTask;
import app.assistant.collection.PendingList;

// kind 0: reports an error of a TaskThread to its listener
// other kinds: applies the auto-tilt rotation result to a TiltItem
public final class TaskCallback extends Lambda implements Function1 {
    /**
     * For kind 0, target is the path, value is the error or null, and context is the TaskThread.
     * For other kinds, target is the AutoTiltTask, value is a FloatRef holding the degree, and
     * context is a PendingList whose bitmap becomes the rotated image.
     */
    public final Object target;
    public final Serializable value;
    public final Object context;
    public final int kind;

    public TaskCallback(int kind, Serializable value, Object target, Object context) {
        super(1);
        this.kind = kind;
        this.target = target;
        this.value = value;
        this.context = context;
    }

    @Override
    public final Object invoke(Object listener) {
        switch (this.kind) {
            case 0:
                TaskListener it = (TaskListener) listener;
                Intrinsics.checkNotNullParameter(it, "it");
                String path = (String) this.target;
                Serializable serializable = this.value;
                // A null value falls back to the thread's errorType as it stands when the callback
                // runs, not when it was built. This lets a later setErrorType still be reported.
                TranscodeError err = serializable == null ? ((TaskThread) this.context).errorType : (TranscodeError) serializable;
                it.onError(path, err);
                return Unit.INSTANCE;
            default:
                TiltItem it2 = (TiltItem) listener;
                Intrinsics.checkNotNullParameter(it2, "it");
                AutoTiltTask autoTiltTask = (AutoTiltTask) this.target;
                Ref.FloatRef degreeRef = (Ref.FloatRef) this.value;
                Logger.debug(autoTiltTask, autoTiltTask.tag, "degree= " + degreeRef.element);
                String filePath = ((AutoTiltRequest) autoTiltTask.request).path;
                float degree = degreeRef.element;
                PendingList holder = (PendingList) this.context;
                Bitmap bitmap = (Bitmap) holder.bitmap;
                Intrinsics.checkNotNullParameter(filePath, "filePath");
                Float f = degree;
                RotateItem rotateItem = it2.rotateItem;
                // The same degree goes into both degree and tilt. The bitmap and enableDegree are
                // set before the callback runs, so whatever it triggers sees a fully filled
                // RotateItem.
                rotateItem.degree = f;
                // The screen reads the auto-tilt result as tilt (RotateViewModel, RotateAction, getTiltAngle).
                rotateItem.tilt = f;
                rotateItem.rotatedBitmap = bitmap;
                rotateItem.enableDegree = true;
                it2.callback.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
