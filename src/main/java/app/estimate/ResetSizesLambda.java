package app.estimate;

import app.assistant3.AssistantListAdapter;

import D6.q_2;

import J6.i_2;

import java.util.Iterator;
import java.util.List;

import k8.D_2;
import k8.u_2;
import k8.x_2;

import media.MediaItem;

import p8.n_2;

/**
 * Zeroes both resized totals, recomputes every total from the adapter's current selection, then
 * launches ToggleFlagsResumeLambda in the captured scope.
 */
public final class ResetSizesLambda extends i_2 implements R6.c {

    public Object L$0;
    public final SizeEstimateViewModel this$0;

    public ResetSizesLambda(SizeEstimateViewModel sizeEstimateViewModel, H6.d_2 continuation) {
        super(continuation);
        this.this$0 = sizeEstimateViewModel;
    }

    @Override
    public final H6.d_2 create(Object obj, H6.d_2 continuation) {
        ResetSizesLambda resetSizesLambda = new ResetSizesLambda(this.this$0, continuation);
        resetSizesLambda.L$0 = obj;
        return resetSizesLambda;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ResetSizesLambda) create((u_2) scope, (H6.d_2) continuation)).invokeSuspend(q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        I6.a_2 coroutineSingletons = I6.a_2.COROUTINE_SUSPENDED;
        B4.e_2.A0(obj);
        u_2 scope = (u_2) this.L$0;
        SizeEstimateViewModel sizeEstimateViewModel = this.this$0;
        // computeSizes assigns both fields again at its end, so these zeros hold only until it
        // returns.
        sizeEstimateViewModel.selectedResizedBytes = 0L;
        sizeEstimateViewModel.totalResizedBytes = 0L;
        AssistantListAdapter state = sizeEstimateViewModel.state;
        List<MediaItem> selectedItems = state.getSelectedItems();
        if (!selectedItems.isEmpty()) {
            Iterator<MediaItem> it = selectedItems.iterator();
            // advances to the first image; the outcome is not used
            while (it.hasNext() && !it.next().isImage()) {
            }
        }
        // skipInfoUpdate is false here, so videos lacking edited width, height or path are probed
        // and each editedPath is added to processedPaths.
        sizeEstimateViewModel.computeSizes(state.getSelectedItems(), false);
        r8.f_2 dispatcher = D_2.a;
        x_2.i(scope, n_2.a, new ToggleFlagsResumeLambda(sizeEstimateViewModel, null), 2);
        return q_2.a;
    }
}
