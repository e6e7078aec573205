package com.samsung.android.gallery.assistant.widget.abstraction;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import app.touch.TouchEventListener;

/**
 * The content frame of a viewer page. With an intercept listener set (the page's zoom handling),
 * every touch goes to the listener and the children get none; without one, touches reach the
 * children as usual.
 */
public class ViewerContentLayout extends FrameLayout {
    public TouchEventListener interceptListener;

    public ViewerContentLayout(Context context) {
        super(context);
    }

    public ViewerContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewerContentLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setInterceptTouchEventListener(TouchEventListener listener) {
        this.interceptListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        TouchEventListener listener = this.interceptListener;
        if (listener != null) {
            listener.onTouchEvent(ev);
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }
}
