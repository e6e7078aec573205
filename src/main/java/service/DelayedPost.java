package service;

import D6.q_2;

import R6.b_2;

import S6.k_2;
import S6.m_2;

import android.os.Handler;

/**
 * Posts its action on the handler it is invoked with, after a fixed delay of 1000 ms.
 */
public final class DelayedPost extends m_2 implements b_2 {
    public final Runnable action;
    public final long delayMillis;

    public DelayedPost(ServiceAction serviceAction) {
        super(1);
        this.action = serviceAction;
        this.delayMillis = 1000L;
    }

    @Override
    public final Object invoke(Object obj) {
        Handler handler = (Handler) obj;
        k_2.e(handler, "handler");
        handler.postDelayed(this.action, this.delayMillis);
        return q_2.a;
    }
}
