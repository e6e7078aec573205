/*
 * When a touch listener is set, hands every event to it and reports it consumed, so children never
 * receive touches. With null, normal RelativeLayout dispatch applies.
 */
package com.samsung.android.gallery.assistant.common.compare;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import app.touch.TouchEventListener;

public class RelativeView extends RelativeLayout {
    public TouchEventListener touchListener;

    public RelativeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        if (touchListener != null) {
            touchListener.onTouchEvent(ev);
            return true;
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * Replaces any earlier listener; null restores normal dispatch.
     */
    public final void setInterceptTouchEventListener(TouchEventListener listener) {
        this.touchListener = listener;
    }
}
