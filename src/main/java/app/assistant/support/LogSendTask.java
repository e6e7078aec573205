/*
 * Runnable whose behavior is chosen by type. Type 0 drains AnalyticsLogger's pendingQueue: it
 * passes each entry's map to the tracker core through the serial executor, then returns the
 * cleared entry to LogPool. Type 1 calls LiveTranslation.a. Any other type does nothing.
 * LoggerThread runs it each time LogHandler wakes that thread.
 */
package app.assistant.support;

import android.os.Trace;

import app.util2.Logger;

import com.samsung.android.livetranslation.text.LiveTranslation;

import analytics.Tracker;
import analyticscore.TrackerCore;
import analyticscore.TrackerTask;
import executor.SerialExecutor;

import java.util.HashMap;

public final class LogSendTask implements Runnable {
    public final int type;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                AnalyticsLogger analyticsLogger = AnalyticsLogger.INSTANCE;
                try {
                    while (true) {
                        // The loop ends only when the queue is empty, so entries added while it
                        // runs are sent in the same pass.
                        LogEntry log = (LogEntry) AnalyticsLogger.pendingQueue.poll();
                        if (log == null) {
                            return;
                        }
                        Tracker tracker = Tracker.getInstance();
                        HashMap hashMap = log != null ? log.toMap() : null;
                        android.util.Log.d("Analytics", "sendLog");
                        try {
                            TrackerCore core = tracker.core;
                            Trace.beginAsyncSection("Tracker SendLog SingleThreadExecutor", 1468411569);
                            SerialExecutor executor = SerialExecutor.getInstance();
                            TrackerTask task = new TrackerTask(core, hashMap, 0);
                            SerialExecutor.execute(task);
                            Trace.endAsyncSection("Tracker SendLog SingleThreadExecutor", 1468411569);
                        } catch (NullPointerException e) {
                        }
                        if (log != null) {
                            // Clearing screen, event and details before pooling keeps a reused
                            // entry from carrying an earlier event's fields.
                            log.screen = null;
                            log.event = null;
                            log.details.clear();
                            LogPool.queue.offer(log);
                        }
                    }
                } catch (Exception e_0) {
                    // Any other exception ends this pass; entries still queued wait for the next
                    // wake-up.
                    Logger.log(analyticsLogger, "AnalyticsLogger", "fail to send analytics log " + e_0);
                }
                return;
            case 1:
                LiveTranslation.a();
                return;
            default:
                return;
        }
    }

    public LogSendTask(int i) {
        this.type = i;
    }
}
