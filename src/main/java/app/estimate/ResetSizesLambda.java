/*
 * Clears both resized totals, reruns computeSizes over the list state's selected items with video
 * info updates enabled, then launches ToggleFlagsResumeLambda on the main dispatcher. It follows
 * the same create/invoke pattern as the other lambdas: the scope is kept in L$0, and invokeSuspend
 * runs straight through without suspending, so it always returns Unit.
 */
package app.estimate;

import app.assistant3.AssistantListAdapter;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

import media.MediaItem;

import kotlinx.coroutines.CoroutineStart;

public final class ResetSizesLambda extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public Object L$0;
    public final SizeEstimateViewModel this$0;

    public ResetSizesLambda(SizeEstimateViewModel sizeEstimateViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = sizeEstimateViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ResetSizesLambda resetSizesLambda = new ResetSizesLambda(this.this$0, continuation);
        resetSizesLambda.L$0 = obj;
        return resetSizesLambda;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ResetSizesLambda) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.L$0;
        SizeEstimateViewModel sizeEstimateViewModel = this.this$0;
        // computeSizes writes both totals again at its end, so the zeros remain only if it throws
        // before then.
        sizeEstimateViewModel.selectedResizedBytes = 0L;
        sizeEstimateViewModel.totalResizedBytes = 0L;
        AssistantListAdapter state = sizeEstimateViewModel.state;
        List<MediaItem> selectedItems = state.getSelectedItems();
        // The selection is read twice: once for this scan and again for computeSizes below.
        if (!selectedItems.isEmpty()) {
            Iterator<MediaItem> it = selectedItems.iterator();
            // advances to the first image; the outcome is not used
            while (it.hasNext() && !it.next().isImage()) {
            }
        }
        // Passing false lets computeSizes refresh missing width, height or edited path of videos
        // and record edited paths; onMediaReady passes true and skips this.
        sizeEstimateViewModel.computeSizes(state.getSelectedItems(), false);
        kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // The launch is on the main dispatcher because the launched body sets LiveData values.
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ToggleFlagsResumeLambda(sizeEstimateViewModel, null));
        return Unit.INSTANCE;
    }
}
