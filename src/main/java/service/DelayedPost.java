/*
 * Adapts a ServiceAction into a one-argument function: given a Handler, it posts the action to run
 * after a delay and returns Unit.
 */
package service;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.os.Handler;

public final class DelayedPost extends Lambda implements Function1 {
    public final Runnable action;
    public final long delayMillis;

    public DelayedPost(ServiceAction serviceAction) {
        super(1);
        this.action = serviceAction;
        // Fixed at 1000 ms; no constructor accepts another delay.
        this.delayMillis = 1000L;
    }

    @Override
    public final Object invoke(Object obj) {
        Handler handler = (Handler) obj;
        Intrinsics.checkNotNullParameter(handler, "handler");
        handler.postDelayed(this.action, this.delayMillis);
        return Unit.INSTANCE;
    }
}
