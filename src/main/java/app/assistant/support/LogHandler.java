/*
 * Runs on AnalyticsLogger's background looper and turns message 0 into a wake-up for logThread. It
 * sets the thread's ready flag and notifies its lock, so LoggerThread runs its LogSendTask once.
 * Other message codes are ignored.
 */
package app.assistant.support;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import kotlin.jvm.internal.Intrinsics;

public final class LogHandler extends Handler {
    public LogHandler(Looper looper) {
        super(looper);
    }

    @Override // android.os.Handler
    public final boolean sendMessageAtTime(Message msg, long uptimeMillis) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        return super.sendMessageAtTime(msg, uptimeMillis);
    }

    @Override // android.os.Handler
    public final void handleMessage(Message msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        if (msg.what == 0) {
            AnalyticsLogger analyticsLogger = AnalyticsLogger.INSTANCE;
            LoggerThread loggerThread = AnalyticsLogger.logThread;
            if (loggerThread != null) {
                // ready is set before notify so that a thread which has not yet reached wait sees
                // the flag and skips waiting, instead of missing the signal.
                loggerThread.ready = true;
                synchronized (loggerThread.lock) {
                    loggerThread.lock.notify();
                }
            }
        }
    }
}
