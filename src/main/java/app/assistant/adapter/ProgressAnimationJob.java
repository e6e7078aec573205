package app.assistant.adapter;

import S6.t_2;

import k8.u_2;

/**
 * Coroutine body that pushes the current progress into splitRatio as a fraction.
 */
public final class ProgressAnimationJob extends J6.i_2 implements R6.c {

    public final CompareModeViewModel viewModel;

    public final t_2 progress;

    public ProgressAnimationJob(CompareModeViewModel viewModel, t_2 progress, H6.d_2 continuation) {
        super(continuation);
        this.viewModel = viewModel;
        this.progress = progress;
    }

    @Override
    public final H6.d_2 create(Object obj, H6.d_2 continuation) {
        // Each start gets a new job sharing the same view model and progress holder.
        return new ProgressAnimationJob(viewModel, progress, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProgressAnimationJob) create((u_2) obj, (H6.d_2) obj2)).invokeSuspend(D6.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        I6.a_2 coroutine_suspended = I6.a_2.COROUTINE_SUSPENDED;
        B4.e_2.A0(obj);
        // Float division maps progress 0 to 100 onto 0.0 to 1.0; 75 becomes 0.75 rather than
        // truncating to 0.
        viewModel.splitRatio.k(new Float(((float) this.progress.b) / 100.0f));
        return D6.q_2.a;
    }
}
