package app.estimate;

import D6.q_2;

import E6.m_2;

import J6.i_2;

import java.util.HashMap;
import java.util.List;

import k8.D_2;
import k8.u_2;
import k8.x_2;

import media.MediaItem;

import p8.n_2;

/**
 * Recomputes totalResizedBytes for the video list at the integer percent, reusing per-item
 * estimates from sizeCache, then launches ToggleFlagsRetryLambda.
 */
public final class CachedSizeLambda extends i_2 implements R6.c {

    public Object L$0;
    public final int targetPercent;
    public final SizeEstimateViewModel this$0;

    public CachedSizeLambda(SizeEstimateViewModel sizeEstimateViewModel, int percent, H6.d_2 continuation) {
        super(continuation);
        this.this$0 = sizeEstimateViewModel;
        this.targetPercent = percent;
    }

    @Override
    public final H6.d_2 create(Object obj, H6.d_2 continuation) {
        CachedSizeLambda cachedSizeLambda = new CachedSizeLambda(this.this$0, this.targetPercent, continuation);
        cachedSizeLambda.L$0 = obj;
        return cachedSizeLambda;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CachedSizeLambda) create((u_2) scope, (H6.d_2) continuation)).invokeSuspend(q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        I6.a_2 coroutineSingletons = I6.a_2.COROUTINE_SUSPENDED;
        B4.e_2.A0(obj);
        u_2 scope = (u_2) this.L$0;
        SizeEstimateViewModel sizeEstimateViewModel = this.this$0;
        int percent = this.targetPercent;
        // At 100 the original video total is copied and the cache is neither read nor filled.
        if (percent == 100) {
            sizeEstimateViewModel.totalResizedBytes = sizeEstimateViewModel.totalBytes;
        } else {
            long resizedBytes = 0;
            for (MediaItem mediaItem : (List<MediaItem>) m_2.Y0(sizeEstimateViewModel.videoItems)) {
                // The key joins percent, item id, current codec and dateModified with '$', so
                // changing the codec or modifying the file gives a new key and an earlier estimate
                // is not reused.
                String key = "" + percent + '$' + mediaItem.id + '$' + sizeEstimateViewModel.codecLive.d() + '$' + mediaItem.dateModified;
                HashMap hashMap = sizeEstimateViewModel.sizeCache;
                Object cached = hashMap.get(key);
                // A miss computes the estimate once and stores the boxed long, so later runs with
                // the same key skip the file probe in estimateSize.
                if (cached == null) {
                    cached = sizeEstimateViewModel.estimateSize(percent, mediaItem);
                    hashMap.put(key, cached);
                }
                resizedBytes += ((Number) cached).longValue();
            }
            sizeEstimateViewModel.totalResizedBytes = resizedBytes;
        }
        r8.f_2 dispatcher = D_2.a;
        x_2.i(scope, n_2.a, new ToggleFlagsRetryLambda(sizeEstimateViewModel, null), 2);
        return q_2.a;
    }
}
