package app.ui.hilt;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.net.Uri;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;

import app.assistant.support.ScanCallback;
import app.viewer3.PlayerCallback;

import com.samsung.android.gallery.assistant.app.model.SupportListMutableLiveData;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Small state holders of the lists, the film strip and the zoomable views, one per constructor:
 * <ul>
 * <li>(kind): the selection state of a list (AssistantListAdapter.listState): selectionMode and
 * the selected items (listData, also read as liveData / liveItems);</li>
 * <li>(kind, flag): the width transition of a film strip item (target view, running animator,
 * animate);</li>
 * <li>(context, listener): pinch and tap detection of a zoomable view (scaleDetector,
 * gestureDetector, onTouchEvent);</li>
 * <li>(value, kind, callback): a media scan callback; kind 2 hands the saved file and the scanned
 * Uri to the callback (a Function2).</li>
 * </ul>
 */
public final class ScaleGestureHelper implements ScanCallback {
    public final int kind;

    // ---- selection state ----

    /** Whether the list is in selection mode; lists start in it (a changed list keeps only the
     * selected items it still holds). */
    public final MutableLiveData selectionMode;
    /** The selected items. */
    public final SupportListMutableLiveData listData;
    /** Same object as listData. */
    public final SupportListMutableLiveData liveData;
    /** Same object as listData. */
    public final SupportListMutableLiveData liveItems;

    // ---- film strip transition ----

    /** The item view whose width animates. */
    public Object target;
    /** The running animator, null when none runs. */
    public ValueAnimator animator;
    public final boolean flag;

    // ---- gestures ----

    public final ScaleGestureDetector scaleDetector;
    public final GestureDetector gestureDetector;

    // ---- scan callback ----

    public final Object value;
    public final Object callback;

    public ScaleGestureHelper(int kind) {
        this.kind = kind;
        this.flag = false;
        this.selectionMode = new MutableLiveData(Boolean.TRUE);
        SupportListMutableLiveData selected = new SupportListMutableLiveData(EmptyList.INSTANCE);
        this.listData = selected;
        this.liveData = selected;
        this.liveItems = selected;
        this.scaleDetector = null;
        this.gestureDetector = null;
        this.value = null;
        this.callback = null;
    }

    public ScaleGestureHelper(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
        this.selectionMode = null;
        this.listData = null;
        this.liveData = null;
        this.liveItems = null;
        this.scaleDetector = null;
        this.gestureDetector = null;
        this.value = null;
        this.callback = null;
    }

    /** The listener gets scale, tap, double-tap and fling events (e.g. ZoomGestureListener). */
    public ScaleGestureHelper(Context context, Object listener) {
        this.kind = 0;
        this.flag = false;
        this.selectionMode = null;
        this.listData = null;
        this.liveData = null;
        this.liveItems = null;
        this.scaleDetector = listener instanceof ScaleGestureDetector.OnScaleGestureListener
                ? new ScaleGestureDetector(context, (ScaleGestureDetector.OnScaleGestureListener) listener) : null;
        GestureDetector detector = null;
        if (listener instanceof GestureDetector.OnGestureListener) {
            detector = new GestureDetector(context, (GestureDetector.OnGestureListener) listener);
            if (listener instanceof GestureDetector.OnDoubleTapListener) {
                detector.setOnDoubleTapListener((GestureDetector.OnDoubleTapListener) listener);
            }
        }
        this.gestureDetector = detector;
        this.value = null;
        this.callback = null;
    }

    public ScaleGestureHelper(Object value, int kind, Object callback) {
        this.kind = kind;
        this.flag = false;
        this.selectionMode = null;
        this.listData = null;
        this.liveData = null;
        this.liveItems = null;
        this.scaleDetector = null;
        this.gestureDetector = null;
        this.value = value;
        this.callback = callback;
    }

    /** Feeds a touch to both detectors; true when either used it. */
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = false;
        if (this.scaleDetector != null) {
            handled = this.scaleDetector.onTouchEvent(event);
        }
        if (this.gestureDetector != null && (this.scaleDetector == null || !this.scaleDetector.isInProgress())) {
            handled = this.gestureDetector.onTouchEvent(event) || handled;
        }
        return handled;
    }

    /** Whether a pinch is going on. */
    public boolean isScaling() {
        return this.scaleDetector != null && this.scaleDetector.isInProgress();
    }

    /** A media scan finished: kind 2 hands (saved file, scanned Uri) to the callback. */
    @Override
    public void onFileScanned(String path, Uri uri) {
        if (this.callback instanceof Function2) {
            ((Function2) this.callback).invoke(this.value, uri);
        }
    }

    /**
     * Animates the target's width from its current width to `width` over `duration` ms. Each
     * step hands the width to the transform (a Function1 of Int). The listener is told as it
     * implements: ValueAnimator.AnimatorUpdateListener (every step), Animator.AnimatorListener,
     * app.viewer3.PlayerCallback / Function0 / Runnable (once, at the end). A running animation is
     * cancelled first.
     */
    public void animate(Object transform, int width, long duration, Object listener) {
        ValueAnimator running = this.animator;
        if (running != null) {
            running.cancel();
        }
        int from = width;
        if (this.target instanceof View) {
            View view = (View) this.target;
            ViewGroup.LayoutParams params = view.getLayoutParams();
            from = params != null && params.width > 0 ? params.width : view.getWidth();
        }
        ValueAnimator valueAnimator = ValueAnimator.ofInt(from, width);
        valueAnimator.setDuration(Math.max(0L, duration));
        if (transform instanceof Function1) {
            Function1 step = (Function1) transform;
            valueAnimator.addUpdateListener(animation -> step.invoke(animation.getAnimatedValue()));
        } else if (transform instanceof ValueAnimator.AnimatorUpdateListener) {
            valueAnimator.addUpdateListener((ValueAnimator.AnimatorUpdateListener) transform);
        }
        if (listener instanceof ValueAnimator.AnimatorUpdateListener) {
            valueAnimator.addUpdateListener((ValueAnimator.AnimatorUpdateListener) listener);
        }
        if (listener instanceof Animator.AnimatorListener) {
            valueAnimator.addListener((Animator.AnimatorListener) listener);
        }
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean done;

            @Override
            public void onAnimationEnd(Animator animation) {
                if (ScaleGestureHelper.this.animator == animation) {
                    ScaleGestureHelper.this.animator = null;
                }
                if (this.done) {
                    return;
                }
                this.done = true;
                if (listener instanceof PlayerCallback) {
                    ((PlayerCallback) listener).execute();
                } else if (listener instanceof Function0) {
                    ((Function0) listener).invoke();
                } else if (listener instanceof Runnable) {
                    ((Runnable) listener).run();
                }
            }
        });
        this.animator = valueAnimator;
        valueAnimator.start();
    }
}
