/*
 * Runs the wrapped action at most once per delay window. The window is shared by every instance
 * through MiscUtils' static enabled flag and reset timer. An accepted click clears the flag,
 * replaces any running timer with a new one using this listener's delay, and then runs the action
 * wrapped in an IndexedProviderLambda of kind 9.
 */
package app.fragment;

import app.ixberix.IndexedProviderLambda;

import app.assistant.support.ResetTimer;
import app.assistant.support.MiscUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import android.os.CountDownTimer;
import android.view.View;

public final class DebouncedClickListener implements View.OnClickListener {
    public final long delayMillis;
    public final Function0 action;

    public DebouncedClickListener(long delayMillis, Function0 action) {
        this.delayMillis = delayMillis;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        Function0 action = this.action;
        Intrinsics.checkNotNullParameter(action, "$action");
        IndexedProviderLambda lambda = new IndexedProviderLambda(action, 9);
        // Further clicks are ignored until the reset timer runs out
        if (MiscUtils.enabled) {
            MiscUtils.enabled = false;
            CountDownTimer timer = MiscUtils.resetTimer;
            if (timer != null) {
                // The previous timer is cancelled first, so only one reset timer is ever counting
                // down at a time.
                timer.cancel();
            }
            long millis;
            (MiscUtils.resetTimer = new ResetTimer(millis = this.delayMillis, millis)).start();
            lambda.invoke();
        }
    }
}
