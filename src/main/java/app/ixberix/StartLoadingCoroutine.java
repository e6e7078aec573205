/*
 * Sets the view model's loadingState to Loading on the main dispatcher. IxbeRixViewModel.compare
 * launches it before LoadResultCoroutine, which later replaces the state with Done or Error.
 */
package app.ixberix;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import usecase.BaseUseCase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import com.samsung.android.gallery.assistant.app.model.LoadingState;

public final class StartLoadingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IxbeRixViewModel $viewModel;

    public StartLoadingCoroutine(IxbeRixViewModel ixbeRixViewModel, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = ixbeRixViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the captured view model into a new instance bound to the given continuation, so
        // each launch runs its own instance.
        return new StartLoadingCoroutine(this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StartLoadingCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        BaseUseCase.throwOnFailure(obj);
        // LiveData.setValue must run on the main thread, which the Main dispatcher used by compare
        // provides.
        this.$viewModel.loadingState.setValue(new LoadingState.Loading(0, false));
        return Unit.INSTANCE;
    }
}
