/*
 * Clears the view model's isLoading flag. LoadStickersCoroutine launches it on the main dispatcher
 * once the stickers are stored. create builds a new instance for each run, and invoke runs its
 * body at once.
 */
package app.sticker.result;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

public final class ResetLoadingCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final StickerViewModel viewModel;

    public ResetLoadingCoroutine(StickerViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons counter = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

        kotlin.ResultKt.throwOnFailure(obj);
        // This is main-thread only because setValue is, and turning the flag to false ends the
        // loading state the screen observes.
        viewModel.isLoading.setValue(false);
        return Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object completion, kotlin.coroutines.Continuation continuation) {
        // Unlike LoadStickersCoroutine, the scope is not kept, since the body never launches
        // anything.
        return new ResetLoadingCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ResetLoadingCoroutine coroutine = (ResetLoadingCoroutine) this.create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
