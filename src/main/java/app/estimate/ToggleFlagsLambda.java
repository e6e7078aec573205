package app.estimate;

import D6.q_2;

import J6.i_2;

import k8.u_2;

/**
 * Both setRunning calls run in one step with no suspension between them, so isRunning always ends
 * false.
 */
public final class ToggleFlagsLambda extends i_2 implements R6.c {

    public final SizeEstimateViewModel viewModel;

    public ToggleFlagsLambda(SizeEstimateViewModel sizeEstimateViewModel, H6.d_2 continuation) {
        super(continuation);
        this.viewModel = sizeEstimateViewModel;
    }

    @Override
    public final H6.d_2 create(Object obj, H6.d_2 continuation) {
        return new ToggleFlagsLambda(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call builds a fresh instance, so every run gets its own continuation.
        return ((ToggleFlagsLambda) create((u_2) scope, (H6.d_2) continuation)).invokeSuspend(q_2.a);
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
