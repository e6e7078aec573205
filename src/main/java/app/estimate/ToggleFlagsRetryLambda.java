/*
 * The main-dispatcher body launched by CachedSizeLambda after totalResizedBytes is written: it
 * flips isRunning to true and then false via setRunning. Its create keeps only the view model, and
 * invoke runs the new instance straight away with Unit. The body never suspends, so it always
 * returns Unit.
 */
package app.estimate;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

public final class ToggleFlagsRetryLambda extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final SizeEstimateViewModel viewModel;

    public ToggleFlagsRetryLambda(SizeEstimateViewModel sizeEstimateViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = sizeEstimateViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The scope argument is not stored; the body has no use for it.
        return new ToggleFlagsRetryLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ToggleFlagsRetryLambda) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        SizeEstimateViewModel viewModel = this.viewModel;
        // Both values are set on the main thread in one step, so isRunning always finishes false.
        SizeEstimateViewModel.setRunning(viewModel, true);
        SizeEstimateViewModel.setRunning(viewModel, false);
        return Unit.INSTANCE;
    }
}
