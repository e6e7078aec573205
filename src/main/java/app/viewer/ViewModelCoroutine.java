/*
 * Kotlin suspend lambda that tells the view model's player adapter that the viewer moved to index.
 * create copies the view model and index into a fresh instance bound to the given continuation.
 * invoke builds one that way and runs its body at once with Unit, and that body runs straight
 * through without suspending.
 */
package app.viewer;

import kotlin.jvm.functions.Function2;

import app.assistant3.AssistantListAdapter;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ViewModelCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ViewerViewModel viewModel;
    public final int index;

    public ViewModelCoroutine(final ViewerViewModel viewModel, final int index, final Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.index = index;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new ViewModelCoroutine(this.viewModel, this.index, continuation);
    }

    @Override
    public final Object invoke(final Object scope, final Object continuation) {
        final ViewModelCoroutine coroutine = (ViewModelCoroutine) this.create(scope, (Continuation) continuation);
        final Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here, before the adapter is touched.
        ResultKt.throwOnFailure(o);
        final AssistantListAdapter player = this.viewModel.player;
        // With no adapter yet, the position change is dropped rather than kept for later.
        if (player != null) {
            player.onPositionChanged(this.index);
        }
        return Unit.INSTANCE;
    }
}
