/*
 * One Function0 class whose action is chosen by the int given at construction. Case 0 takes the
 * region decoder off a TileImageView, cancels its pending loads and recycles the decoder once no
 * decode holds the semaphore. The other cases touch a photo view's touch helper, report a fully
 * drawn activity, run an object capture and return its result, or stop an animated drawable.
 */
package app.tiles;

import android.graphics.drawable.AnimatedImageDrawable;
import android.util.Log;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.samsung.android.app.sdk.deepsky.objectcapture.impl.ArcSoftObjectCaptureImpl;
import com.samsung.android.app.sdk.deepsky.objectcapture.impl.SribObjectCaptureImpl;
import com.samsung.android.gallery.assistant.common.photoview.PhotoView;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import heif.decoder.RegionDecoder;
import kotlin.jvm.functions.Function0;
import text.Concat;

public final class ViewCleanupTask implements Function0 {
    public final int switching_field;
    public final Object target;

    public ViewCleanupTask(int i, Object obj) {
        this.switching_field = i;
        this.target = obj;
    }

    /**
     * The view argument is not stored; case 1 reads the view from the holder.
     */
    public ViewCleanupTask(ListenerHolder holder, View view) {
        this.switching_field = 1;
        this.target = holder;
    }

    @Override // functions.OnBackListener
    public final Object invoke() {
        switch (this.switching_field) {
            case 0: {
                TileImageView tileView = (TileImageView) this.target;
                RegionDecoder decoder = tileView.regionDecoder;
                if (decoder != null) {
                    // The field is cleared before the wait, so readers of tileView.regionDecoder
                    // get null while the old decoder is being recycled.
                    tileView.regionDecoder = null;
                    CopyOnWriteArrayList loadTasks = tileView.loadTasks;
                    loadTasks.forEach(new TileAction(0));
                    loadTasks.clear();
                    long currentTimeMillis = System.currentTimeMillis();
                    String tag = tileView.tag;
                    Semaphore semaphore = tileView.decoderSemaphore;
                    Log.v(tag, "S.recycleRegionDecoder for " + tag + " - " + semaphore.availablePermits() + " - 1");
                    try {
                        // wait for running decodes before recycling the decoder
                        if (semaphore.tryAcquire(1, 30L, TimeUnit.SECONDS)) {
                            decoder.recycle();
                            semaphore.release(1);
                        }
                    } catch (InterruptedException e) {
                        Log.e(tag, "recycleAfterDone " + e);
                        // Restores the interrupt flag, then tries one immediate acquire. If no
                        // permit is free, the decoder is left unrecycled.
                        Thread.currentThread().interrupt();
                        if (semaphore.tryAcquire(1)) {
                            decoder.recycle();
                            semaphore.release(1);
                        }
                    }
                    Log.v(tag, Concat.builder("E.recycleRegionDecoder for ", tag, " - ").append(semaphore.availablePermits())
                            .append(" - ").append(currentTimeMillis).toString());
                }
                return null;
            }
            case 1:
                ListenerHolder listenerHolder = (ListenerHolder) this.target;
                ((PhotoView) listenerHolder.view).touchHelper.getClass();
                return null;
            case 2:
                ((ComponentActivity) this.target).reportFullyDrawn();
                return null;
            case 3:
                // Cases 3 and 4 return the capture's result; the other cases return null.
                return ArcSoftObjectCaptureImpl.runCapture((ArcSoftObjectCaptureImpl) this.target);
            case 4:
                return SribObjectCaptureImpl.runCapture((SribObjectCaptureImpl) this.target);
            default:
                AnimatedImageDrawable animatedImageDrawable = (AnimatedImageDrawable) this.target;
                // A null drawable is allowed and ignored.
                if (animatedImageDrawable != null) {
                    animatedImageDrawable.stop();
                }
                return null;
        }
    }
}
