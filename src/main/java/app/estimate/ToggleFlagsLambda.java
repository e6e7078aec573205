/*
 * The main-dispatcher body launched by SelectedSizeLambda once selectedResizedBytes is set: it
 * sets the view model's isRunning to true and then false in one uninterrupted step. create needs
 * no scope, so unlike the launching lambdas it stores nothing beyond the view model, and invoke
 * runs the new instance immediately with Unit.
 */
package app.estimate;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

public final class ToggleFlagsLambda extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final SizeEstimateViewModel viewModel;

    public ToggleFlagsLambda(SizeEstimateViewModel sizeEstimateViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = sizeEstimateViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The incoming scope object is ignored because the body never uses it.
        return new ToggleFlagsLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ToggleFlagsLambda) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        SizeEstimateViewModel viewModel = this.viewModel;
        // The two setValue calls run back to back without suspending, so isRunning always ends
        // false.
        SizeEstimateViewModel.setRunning(viewModel, true);
        SizeEstimateViewModel.setRunning(viewModel, false);
        return Unit.INSTANCE;
    }
}
