package app.sticker.result;

import D6.q_2;

import J6.i_2;

import k8.u_2;

/**
 * Runs once and sets the view model's loading flag back to false.
 */
public final class ResetLoadingCoroutine extends i_2 implements R6.c {
    public final StickerViewModel viewModel;

    public ResetLoadingCoroutine(StickerViewModel viewModel, H6.d_2 continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        I6.a_2 counter = I6.a_2.COROUTINE_SUSPENDED;

        B4.e_2.A0(obj);
        viewModel.isLoading.k(false);
        return q_2.a;
    }

    @Override
    public final H6.d_2 create(Object completion, H6.d_2 continuation) {
        return new ResetLoadingCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call builds a fresh instance, runs its body directly and returns unit, so the body
        // never suspends.
        ResetLoadingCoroutine coroutine = (ResetLoadingCoroutine) this.create((u_2) scope, (H6.d_2) continuation);
        q_2 unit = q_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
