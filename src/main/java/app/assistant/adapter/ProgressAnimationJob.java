/*
 * A single-step coroutine body that reads a shared IntRef as a value out of 100 and publishes it
 * as a fraction to the view model's splitRatio.
 */
package app.assistant.adapter;

import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ProgressAnimationJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CompareModeViewModel viewModel;

    public final Ref.IntRef progress;

    public ProgressAnimationJob(CompareModeViewModel viewModel, Ref.IntRef progress, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.progress = progress;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ProgressAnimationJob(viewModel, progress, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh instance through create and runs it at once. The body has no
        // suspension point, so it finishes within that call and returns Unit.
        return ((ProgressAnimationJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The IntRef is read when the body runs, not when the job was built. Nothing clamps the
        // value: 35 becomes 0.35f and 150 becomes 1.5f.
        viewModel.splitRatio.setValue(new Float(((float) this.progress.element) / 100.0f));
        return Unit.INSTANCE;
    }
}
