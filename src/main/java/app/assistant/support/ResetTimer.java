/*
 * Countdown whose finish sets MiscUtils.enabled back to true and clears MiscUtils.resetTimer;
 * ticks do nothing.
 */
package app.assistant.support;

import android.os.CountDownTimer;

public final class ResetTimer extends CountDownTimer {
    public ResetTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        MiscUtils.enabled = true;
        MiscUtils.resetTimer = null;
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
    }
}
