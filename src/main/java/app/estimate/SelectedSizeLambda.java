/*
 * Recomputes selectedResizedBytes for the image items at a float percent by scaling each item's
 * size linearly, then launches ToggleFlagsLambda on the main dispatcher. Unlike the video path,
 * there is no cache and no codec factor. As in the sibling lambdas, the scope is kept in L$0 by
 * create and invokeSuspend never suspends, returning Unit.
 */
package app.estimate;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.List;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

import media.MediaItem;

import kotlinx.coroutines.CoroutineStart;

public final class SelectedSizeLambda extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final float $percent;

    public Object L$0;
    public final SizeEstimateViewModel this$0;

    public SelectedSizeLambda(SizeEstimateViewModel sizeEstimateViewModel, float percent, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = sizeEstimateViewModel;
        this.$percent = percent;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        SelectedSizeLambda selectedSizeLambda = new SelectedSizeLambda(this.this$0, this.$percent, continuation);
        selectedSizeLambda.L$0 = obj;
        return selectedSizeLambda;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SelectedSizeLambda) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.L$0;
        float percent = this.$percent;
        SizeEstimateViewModel sizeEstimateViewModel = this.this$0;
        // An exact float comparison: only precisely 100.0f reuses selectedBytes, while a value
        // such as 99.99f goes through the per-item loop.
        if (percent == 100.0f) {
            sizeEstimateViewModel.selectedResizedBytes = sizeEstimateViewModel.selectedBytes;
        } else {
            long resizedBytes = 0;
            for (MediaItem mediaItem : (List<MediaItem>) CollectionsKt.toList(sizeEstimateViewModel.selectedItems)) {
                // Each item is truncated separately: at 50 percent, two items of 1,001 bytes give
                // 500 + 500 = 1,000, not 1,001.
                resizedBytes += (long) (percent / 100.0f * mediaItem.size);
            }
            sizeEstimateViewModel.selectedResizedBytes = resizedBytes;
        }
        kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // The total is set before the main-thread launch that toggles isRunning.
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ToggleFlagsLambda(sizeEstimateViewModel, null));
        return Unit.INSTANCE;
    }
}
