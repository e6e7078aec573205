package app.resize;

import app.assistant.action2.MediaData;
import app.assistant.support.MainDispatch;
import app.assistant2.ResizeTask;
import app.assistant2.ResizeTaskJob;

import B4.e_2;

import D6.q_2;

import H6.d_2;

import J6.i_2;

import com.samsung.android.gallery.assistant.app.service.ResizeService;

/**
 * Hands the service's processor and media data to a ResizeTaskJob on MainDispatch when run.
 */
public final class ResizeSuspendTask extends i_2 implements R6.c {
    public final ResizeService resizeService;

    public ResizeSuspendTask(ResizeService resizeService, d_2 continuation) {
        super(continuation);
        this.resizeService = resizeService;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        // Each call builds a new task bound to the same service; the first argument is ignored.
        return new ResizeSuspendTask(this.resizeService, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ((ResizeSuspendTask) create(obj, (d_2) continuation)).invokeSuspend(q_2.a);
        return q_2.a;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        e_2.A0(obj);
        // The service fields are read when the task runs, not when it is built, so the job gets
        // their values at that moment.
        ResizeService resizeService = this.resizeService;
        ResizeTask task = resizeService.processor;
        MediaData imageData = resizeService.imageData;
        MediaData videoData = resizeService.videoData;
        MainDispatch.launch(new ResizeTaskJob(task, imageData, videoData, null));
        return q_2.a;
    }
}
