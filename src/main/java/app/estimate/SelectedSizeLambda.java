package app.estimate;

import D6.q_2;

import E6.m_2;

import J6.i_2;

import java.util.List;

import k8.D_2;
import k8.u_2;
import k8.x_2;

import media.MediaItem;

import p8.n_2;

/**
 * Recomputes selectedResizedBytes for the image list at the float percent, then launches
 * ToggleFlagsLambda in the captured scope.
 */
public final class SelectedSizeLambda extends i_2 implements R6.c {

    public final float $percent;

    public Object L$0;
    public final SizeEstimateViewModel this$0;

    public SelectedSizeLambda(SizeEstimateViewModel sizeEstimateViewModel, float percent, H6.d_2 continuation) {
        super(continuation);
        this.this$0 = sizeEstimateViewModel;
        this.$percent = percent;
    }

    @Override
    public final H6.d_2 create(Object obj, H6.d_2 continuation) {
        SelectedSizeLambda selectedSizeLambda = new SelectedSizeLambda(this.this$0, this.$percent, continuation);
        // L$0 carries the scope from create into invokeSuspend, which launches the follow-up job
        // in it.
        selectedSizeLambda.L$0 = obj;
        return selectedSizeLambda;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SelectedSizeLambda) create((u_2) scope, (H6.d_2) continuation)).invokeSuspend(q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        I6.a_2 coroutineSingletons = I6.a_2.COROUTINE_SUSPENDED;
        B4.e_2.A0(obj);
        u_2 scope = (u_2) this.L$0;
        float percent = this.$percent;
        SizeEstimateViewModel sizeEstimateViewModel = this.this$0;
        // At exactly 100 the original total is copied, so no truncation loss applies.
        if (percent == 100.0f) {
            sizeEstimateViewModel.selectedResizedBytes = sizeEstimateViewModel.selectedBytes;
        } else {
            long resizedBytes = 0;
            for (MediaItem mediaItem : (List<MediaItem>) m_2.Y0(sizeEstimateViewModel.selectedItems)) {
                // Each item is truncated separately, e.g. 50% of a 1001-byte item adds 500.
                resizedBytes += (long) (percent / 100.0f * mediaItem.size);
            }
            sizeEstimateViewModel.selectedResizedBytes = resizedBytes;
        }
        r8.f_2 dispatcher = D_2.a;
        x_2.i(scope, n_2.a, new ToggleFlagsLambda(sizeEstimateViewModel, null), 2);
        return q_2.a;
    }
}
