/*
 * Touch listener that posts one analytics event for each press and then lets the touch carry on to
 * the view.
 */
package app.assistant.resize;

import app.assistant.support.AnalyticsLogger;

import android.view.MotionEvent;
import android.view.View;

public final class ActionDownLogger implements View.OnTouchListener {
    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // 0 is MotionEvent.ACTION_DOWN. Returning false in both paths leaves the event unconsumed,
        // so the view's normal touch handling still runs.
        if (motionEvent.getAction() != 0) {
            return false;
        }
        AnalyticsLogger.INSTANCE.postLog("201", "2013");
        return false;
    }
}
