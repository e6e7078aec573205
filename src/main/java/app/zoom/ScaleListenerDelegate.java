/*
 * Forwards the begin, scale and end callbacks of a ScaleGestureDetector to a wrapped listener and
 * returns its results, in place of the defaults that SimpleOnScaleGestureListener gives.
 */
package app.zoom;

import kotlin.jvm.internal.Intrinsics;

import android.view.ScaleGestureDetector;

public final class ScaleListenerDelegate extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    /**
     * Receives every callback; set once in the constructor.
     */
    public final ScaleGestureDetector.OnScaleGestureListener delegate;

    public ScaleListenerDelegate(ScaleGestureDetector.OnScaleGestureListener onScaleGestureListener) {
        this.delegate = onScaleGestureListener;
    }

    @Override // android.view.ScaleGestureDetector.SimpleOnScaleGestureListener, android.view.ScaleGestureDetector.OnScaleGestureListener
    public final boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        // Each callback checks the detector for null first and throws before the delegate is
        // reached.
        Intrinsics.checkNotNullParameter(scaleGestureDetector, "detector");
        return this.delegate.onScale(scaleGestureDetector);
    }

    @Override // android.view.ScaleGestureDetector.SimpleOnScaleGestureListener, android.view.ScaleGestureDetector.OnScaleGestureListener
    public final boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
        Intrinsics.checkNotNullParameter(scaleGestureDetector, "detector");
        // The delegate's answer decides whether the detector goes on with this gesture.
        return this.delegate.onScaleBegin(scaleGestureDetector);
    }

    @Override // android.view.ScaleGestureDetector.SimpleOnScaleGestureListener, android.view.ScaleGestureDetector.OnScaleGestureListener
    public final void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
        Intrinsics.checkNotNullParameter(scaleGestureDetector, "detector");
        // This callback returns nothing, so only the event is passed on.
        this.delegate.onScaleEnd(scaleGestureDetector);
    }
}
