/*
 * Publishes the outcome of IxbeRixViewModel.compare on the main dispatcher, after the same call
 * has launched StartLoadingCoroutine to set Loading. A non-null pair moves into result and then
 * loadingState becomes Done. A null one leaves result untouched and sets an Error state.
 */
package app.ixberix;

import pairs.Dimensions;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import usecase.BaseUseCase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import com.samsung.android.gallery.assistant.app.model.LoadingState;

public final class LoadResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Dimensions $result;
    public final IxbeRixViewModel $viewModel;

    public LoadResultCoroutine(Dimensions dimensions, IxbeRixViewModel ixbeRixViewModel, Continuation continuation) {
        super(2, continuation);
        this.$result = dimensions;
        this.$viewModel = ixbeRixViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh instance carrying the same captured result and view model, bound to the
        // given continuation.
        return new LoadResultCoroutine(this.$result, this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body never suspends, so invokeSuspend runs straight through and returns Unit.
        return ((LoadResultCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        BaseUseCase.throwOnFailure(obj);
        Dimensions result = this.$result;
        if (result != null) {
            IxbeRixViewModel ixbeRixViewModel = this.$viewModel;
            // result is set before Done, so an observer reacting to Done already finds the new
            // pair.
            ixbeRixViewModel.result.setValue(result);
            ixbeRixViewModel.loadingState.setValue(LoadingState.Done.INSTANCE);
        } else {
            this.$viewModel.loadingState.setValue(new LoadingState.Error());
        }
        return Unit.INSTANCE;
    }
}
