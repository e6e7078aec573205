/*
 * A coroutine body that reads the service's processor and its image and video MediaData, then
 * launches a ResizeTaskJob with them through MainDispatch. create copies the captured service into
 * a fresh instance for each new continuation. invoke builds one such instance, runs its body at
 * once and returns Unit.
 */
package app.resize;

import app.assistant.action2.MediaData;
import app.assistant.support.MainDispatch;
import app.assistant2.ResizeTask;
import app.assistant2.ResizeTaskJob;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.samsung.android.gallery.assistant.app.service.ResizeService;
import kotlin.jvm.functions.Function2;

public final class ResizeSuspendTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ResizeService resizeService;

    public ResizeSuspendTask(ResizeService resizeService, Continuation continuation) {
        super(2, continuation);
        this.resizeService = resizeService;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResizeSuspendTask(this.resizeService, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ((ResizeSuspendTask) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure carried by the incoming result before any service state is read.
        ResultKt.throwOnFailure(obj);
        ResizeService resizeService = this.resizeService;
        ResizeTask task = resizeService.processor;
        MediaData imageData = resizeService.imageData;
        MediaData videoData = resizeService.videoData;
        // The fields are read when the body runs, not when the task is created, so values the
        // service set in between are the ones passed on.
        MainDispatch.launch(new ResizeTaskJob(task, imageData, videoData, null));
        return Unit.INSTANCE;
    }
}
