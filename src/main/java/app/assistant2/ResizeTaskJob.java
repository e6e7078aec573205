package app.assistant2;

import app.assistant.action2.ListInfoEditEvent;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body of the resize service's work: builds the resize task of the shared state from
 * the image and video requests (either may be null) and runs it, which queues one request per
 * file.
 */
public final class ResizeTaskJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RotateState state;
    public final Object imageRequest;
    public final Object videoRequest;

    public ResizeTaskJob(RotateState state, Object imageRequest, Object videoRequest, Continuation continuation) {
        super(2, continuation);
        this.state = state;
        this.imageRequest = imageRequest;
        this.videoRequest = videoRequest;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new ResizeTaskJob(this.state, this.imageRequest, this.videoRequest, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ResizeTaskJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        new ResizeTask(this.state, (ListInfoEditEvent) this.imageRequest, (ListInfoEditEvent) this.videoRequest).run();
        return Unit.INSTANCE;
    }
}
