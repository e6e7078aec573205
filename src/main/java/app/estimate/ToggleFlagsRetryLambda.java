package app.estimate;

import D6.q_2;

import J6.i_2;

import k8.u_2;

/**
 * Same flag sequence as ToggleFlagsLambda; after one step isRunning is false again.
 */
public final class ToggleFlagsRetryLambda extends i_2 implements R6.c {

    public final SizeEstimateViewModel viewModel;

    public ToggleFlagsRetryLambda(SizeEstimateViewModel sizeEstimateViewModel, H6.d_2 continuation) {
        super(continuation);
        this.viewModel = sizeEstimateViewModel;
    }

    @Override
    public final H6.d_2 create(Object obj, H6.d_2 continuation) {
        return new ToggleFlagsRetryLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A new instance per call keeps continuations from being shared between runs.
        return ((ToggleFlagsRetryLambda) create((u_2) scope, (H6.d_2) continuation)).invokeSuspend(q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        I6.a_2 coroutineSingletons = I6.a_2.COROUTINE_SUSPENDED;
        B4.e_2.A0(obj);
        SizeEstimateViewModel viewModel = this.viewModel;
        SizeEstimateViewModel.setRunning(viewModel, true);
        SizeEstimateViewModel.setRunning(viewModel, false);
        return q_2.a;
    }
}
