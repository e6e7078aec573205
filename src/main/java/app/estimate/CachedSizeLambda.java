/*
 * Recomputes the estimated resized byte total of the view model's video items at an integer target
 * percent, reusing per-item estimates from sizeCache, then launches ToggleFlagsRetryLambda on the
 * main dispatcher. create copies the captured view model and percent into a fresh instance and
 * keeps the coroutine scope in L$0. invoke builds that instance and runs invokeSuspend at once
 * with Unit. The body never suspends, so it always returns Unit.
 */
package app.estimate;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.HashMap;
import java.util.List;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

import media.MediaItem;

import kotlinx.coroutines.CoroutineStart;

public final class CachedSizeLambda extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public Object L$0;
    public final int targetPercent;
    public final SizeEstimateViewModel this$0;

    public CachedSizeLambda(SizeEstimateViewModel sizeEstimateViewModel, int percent, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = sizeEstimateViewModel;
        this.targetPercent = percent;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        CachedSizeLambda cachedSizeLambda = new CachedSizeLambda(this.this$0, this.targetPercent, continuation);
        cachedSizeLambda.L$0 = obj;
        return cachedSizeLambda;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CachedSizeLambda) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // invoke passes Unit, so this only throws if a failed Result is handed in by a resume.
        kotlin.ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.L$0;
        SizeEstimateViewModel sizeEstimateViewModel = this.this$0;
        int percent = this.targetPercent;
        // At 100 percent the estimate is the original video total, so no per-item estimate or
        // cache lookup happens.
        if (percent == 100) {
            sizeEstimateViewModel.totalResizedBytes = sizeEstimateViewModel.totalBytes;
        } else {
            long resizedBytes = 0;
            for (MediaItem mediaItem : (List<MediaItem>) CollectionsKt.toList(sizeEstimateViewModel.videoItems)) {
                // The key joins percent, item id, current codec value and modification date with
                // '$'. For example, 50, id 7 and date 123 give "50$7$<codec>$123", so changing any
                // of the four misses the cache.
                String key = "" + percent + '$' + mediaItem.id + '$' + sizeEstimateViewModel.codecLive.getValue() + '$' + mediaItem.dateModified;
                HashMap hashMap = sizeEstimateViewModel.sizeCache;
                Object cached = hashMap.get(key);
                if (cached == null) {
                    // On a miss, estimateSize may open the file; the boxed long it returns is
                    // stored, and a failure there propagates before anything is stored.
                    cached = sizeEstimateViewModel.estimateSize(percent, mediaItem);
                    hashMap.put(key, cached);
                }
                // Values come back through Number because the map is raw; only boxed longs are put
                // in it here.
                resizedBytes += ((Number) cached).longValue();
            }
            sizeEstimateViewModel.totalResizedBytes = resizedBytes;
        }
        kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // Runs after the total is written; the launched body touches isRunning, which as LiveData
        // must be set on the main thread.
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ToggleFlagsRetryLambda(sizeEstimateViewModel, null));
        return Unit.INSTANCE;
    }
}
